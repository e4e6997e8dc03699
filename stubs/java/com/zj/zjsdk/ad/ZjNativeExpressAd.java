// Stand-in for the ZJ ad SDK's ZjNativeExpressAd. There is no ad server: loading answers, on the
// main thread, that no ad is available (onZjAdError); the container is left as it is.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjNativeExpressAd {

    private final ZjNativeExpressAdListener listener;

    public ZjNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener, ViewGroup container) {
        this.listener = listener;
    }

    /** No effect: no ad plays. */
    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(new ZjAdError(ZjAdError.NO_AD)));
    }
}
