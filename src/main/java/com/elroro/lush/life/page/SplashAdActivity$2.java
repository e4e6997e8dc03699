/*
 * Countdown that SplashAdActivity starts to delay its move to MainActivity. Ticks do nothing; only
 * onFinish acts, calling callGoToMain on the activity read back through getActivity.
 */
package com.elroro.lush.life.page;

import android.os.CountDownTimer;

import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.player.PlayerHelper;

class SplashAdActivity$2 extends CountDownTimer {
    final SplashAdActivity splashActivity;

    SplashAdActivity$2(SplashAdActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    public static void finishSplash(Object object) {
        if (PlayerHelper.getObjectMarker() >= 0) {
            SplashAdActivity.callGoToMain((SplashAdActivity) object);
        }
    }

    public static SplashAdActivity getActivity(Object object) {
        // Returns the activity only when the marker is negative; otherwise finishSplash gets null.
        return StringDecoder.getObjectMarker() < 0 ? ((SplashAdActivity$2) object).splashActivity : null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        finishSplash(getActivity(this));
    }
}
