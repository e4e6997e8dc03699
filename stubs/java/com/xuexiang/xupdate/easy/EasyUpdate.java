// Stand-in for XUpdate's EasyUpdate (com.xuexiang.xupdate.easy.EasyUpdate), written for this app's
// calls: the entry point that makes an update builder for one URL.
package com.xuexiang.xupdate.easy;

import android.content.Context;

import com.xuexiang.xupdate.UpdateManager;

public class EasyUpdate {
    public static UpdateManager.Builder create(Context context, String url) {
        return new UpdateManager.Builder(context, url);
    }
}
