// Stand-in for the ZJ ad SDK's ZjSplashAd. There is no ad server: fetching answers, on the main
// thread, that no ad is available (onZjAdError), so the app's own way past the splash runs.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjSplashAd {

    private final ZjSplashAdListener listener;

    /** @param fetchDelay seconds a real fetch may take */
    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(new ZjAdError(ZjAdError.NO_AD)));
    }
}
