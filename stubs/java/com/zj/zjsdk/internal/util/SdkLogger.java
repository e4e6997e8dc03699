// Stand-in for the ZJ ad SDK's internal SdkLogger: writes to the Android log.
package com.zj.zjsdk.internal.util;

import android.util.Log;

public class SdkLogger {

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
