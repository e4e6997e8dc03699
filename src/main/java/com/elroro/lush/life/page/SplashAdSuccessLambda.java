/*
 * Serves as the success jump callback for a splash ad: go() resolves the owner through
 * AppBridge.getOwner and calls its onSplashSuccess.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.var.AppBridge;

public final class SplashAdSuccessLambda implements AdInfo.JumpCallback {
    public final SplashAdActivityCallback owner;

    public SplashAdSuccessLambda(SplashAdActivityCallback owner) {
        this.owner = owner;
    }

    /**
     * The test is strict: onSplashSuccess runs only when CallBridgeHelper.checkState() is above
     * zero, so a result of zero skips it.
     */
    public static void callSuccess(Object owner) {
        if (CallBridgeHelper.checkState() > 0) ((SplashAdActivityCallback) owner).onSplashSuccess();
    }

    @Override
    public final void go() {
        callSuccess(AppBridge.getOwner(this));
    }
}
