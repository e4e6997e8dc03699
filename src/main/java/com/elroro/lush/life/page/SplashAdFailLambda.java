/*
 * Serves as the failure jump callback for a splash ad: go() resolves the owner through
 * AppBridge.getOwnerFail and calls its onSplashFail.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.var.AppBridge;

public final class SplashAdFailLambda implements AdInfo.JumpCallback {
    public final SplashAdActivityCallback owner;

    public SplashAdFailLambda(SplashAdActivityCallback owner) {
        this.owner = owner;
    }

    /**
     * Runs only when CastBridge.getMagic() is zero or more; any other result skips onSplashFail
     * without notice.
     */
    public static void callFail(Object owner) {
        if (CastBridge.getMagic() >= 0) ((SplashAdActivityCallback) owner).onSplashFail();
    }

    @Override
    public final void go() {
        callFail(AppBridge.getOwnerFail(this));
    }
}
