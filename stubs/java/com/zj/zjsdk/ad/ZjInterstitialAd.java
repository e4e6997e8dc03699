// Stand-in for the ZJ ad SDK's ZjInterstitialAd. There is no ad server: loading answers, on the
// main thread, that no ad is available (onZjAdError), so there is never an ad to show.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ZjInterstitialAd {

    private final ZjInterstitialAdListener listener;

    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** No effect: no ad plays. */
    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(new ZjAdError(ZjAdError.NO_AD)));
    }

    /** No effect: no ad was loaded. */
    public void showAd() {
    }
}
