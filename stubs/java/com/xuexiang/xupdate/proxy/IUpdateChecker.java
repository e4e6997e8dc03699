// Stand-in for XUpdate's IUpdateChecker (com.xuexiang.xupdate.proxy), written for this app's calls.
// The hooks run on the main thread in this order: onBeforeCheck, checkVersion (the request),
// onAfterCheck, then processCheckResult, which ends in noNewVersion or in offering the update.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

public interface IUpdateChecker {
    void onBeforeCheck();

    /** Fetches the update JSON at url and hands it on (see DefaultUpdateChecker). */
    void checkVersion(Context context, String url);

    void onAfterCheck();

    void processCheckResult(Context context, String result);

    /** No newer version; throwable is null, or the error that stopped the check. */
    void noNewVersion(Throwable throwable);
}
