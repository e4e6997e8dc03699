/*
 * Adapts an xUtils string callback to the app's ResultCallback. A successful response body is
 * forwarded through CallBridge.notifySuccess. Errors and cancellations both end in
 * CallBridge.notifyFailure with no payload, so the receiver cannot tell them apart. onFinished
 * does nothing.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.var.AppBridge;

import org.xutils.common.Callback;

class NetRequestCallback implements Callback.CommonCallback<String> {

    final NetRequest netRequest;

    final ResultCallback callback;

    NetRequestCallback(NetRequest netRequest, ResultCallback callback) {
        this.netRequest = netRequest;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        CallBridge.notifySuccess(callbackOf(this), s);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        GuardedAccessors.exceptionMessage(throwable);
        GuardedAccessors.decode(callbackChars(), 4, 4, 2025);
        // Reports failure with only the callback; the exception details are not passed on.
        CallBridge.notifyFailure(callbackOf(this));
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        message(e);
        GuardedAccessors.decode(callbackChars(), 0, 4, 1533);
        CallBridge.notifyFailure(callbackOf(this));
    }

    /**
     * xUtils calls this after success, error or cancellation, so nothing here is needed after the
     * calls above.
     */
    @Override
    public void onFinished() {

    }
    /**
     * Entries 0 to 3 are decoded in onCancelled and entries 4 to 7 in onError.
     */
    private static final short[] short_ = { 1417, 1432, 1422, 1417, 1949, 1932, 1946, 1949 };

    public static short[] callbackChars() {
        return GuardedAccessors.isReady() >= 0 ? short_ : null;
    }

    public static void dispatchSuccess(Object o, Object result) {
        // Forwards to onSuccess only when ObjectCallBridge.isEnabled() is zero or negative.
        if (ObjectCallBridge.isEnabled() <= 0) {
            ((NetRequestCallback) o).onSuccess((String) result);
        }
    }

    public static ResultCallback callbackOf(Object o) {
        // Gives the stored ResultCallback, or null when CastHelper.isReady() is negative.
        return CastHelper.isReady() >= 0 ? ((NetRequestCallback) o).callback : null;
    }

    public static String message(Object o) {
        return AppBridge.isReady() >= 0 ? ((Callback.CancelledException) o).getMessage() : null;
    }
}
