// Stand-in for XUpdate's IUpdateChecker (com.xuexiang.xupdate.proxy), written for this app's calls:
// what UpdateManager.Builder.update() starts (see DefaultUpdateChecker for the hooks it runs).
package com.xuexiang.xupdate.proxy;

import android.content.Context;

public interface IUpdateChecker {
    /** Fetches the update JSON at url and hands it on. */
    void checkVersion(Context context, String url);
}
