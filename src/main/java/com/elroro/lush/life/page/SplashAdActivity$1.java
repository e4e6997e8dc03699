package com.elroro.lush.life.page;

import android.app.Activity;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewHelper;

/**
 * Ad result handler. Every outcome ends in a jump to MainActivity.
 */
public class SplashAdActivity$1 implements AdInfo.AdCallback, SplashAdActivityCallback {

    private static final short[] encodedShorts = {
        (short) -32363, (short) 20980, (short) 611, (short) 614, (short) 580, (short) 579, (short) 587, (short) 590, };

    final SplashAdActivity splashActivity;

    final Activity activity;

    SplashAdActivity$1(SplashAdActivity splashActivity, Activity activity) {
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    public static void jumpToMain(Object object) {
        if (PlayerHelper2.getObjectMarker() >= 0) {
            SplashAdActivity.callGoToMain((SplashAdActivity) object);
        }
    }

    public static Activity getActivity(Object object) {
        return ViewDispatchHelper.getObjectMarker() >= 0 ? ((SplashAdActivity$1) object).activity : null;
    }

    public static SplashAdActivity getOuter(Object object) {
        return PlayerHelper2.getObjectMarker() >= 0 ? ((SplashAdActivity$1) object).splashActivity : null;
    }

    public static short[] getShorts() {
        return ObjectAccessors.getObjectMarker() >= 0 ? encodedShorts : null;
    }

    public static void jumpAfter(Object object, int i) {
        if (DispatchHelper.getObjectMarker() < 0) {
            SplashAdActivity.callSleepToJump((SplashAdActivity) object, i);
        }
    }

    @Override
    
    public void fail() {
        // Schedules a jump after 5 seconds through the splash countdown, then posts the splash ad
        // (with the last known status) onto the activity.
        jumpAfter(getOuter(this), 5);
        // Logs a message read from encodedShorts through CommonHelper.decode.
        ViewHelper.logMessage(CommonHelper.decode(getShorts(),
                0, 8, 546));
        ViewDispatchHelper.post(getActivity(this), () -> {
            ViewDispatchHelper.initSplashAd(getActivity(this), new SplashAdFailLambda(this));
        });
    }

    @Override
    public void success(AdStatusBean app) {
        // Only when both status and flag are nonzero is the splash ad posted to the activity.
        // Otherwise the jump runs at once on the calling thread.
        if (ViewDispatchHelper.allStatusOf(app) != 0 && PlayerHelper.splashStatusOf(app) != 0) {
            ViewDispatchHelper.post(getActivity(this), () -> {
                ViewDispatchHelper.initSplashAd(getActivity(this), new SplashAdSuccessLambda(this));
            });
        } else {
            jumpToMain(getOuter(this));
        }
    }

    /** The splash ad shown after a status answer has ended. */
    @Override
    public void onSplashSuccess() {
        jumpToMain(getOuter(this));
    }

    /**
     * The splash ad shown after a failed status request has ended: the countdown set in fail() is
     * restarted at 0, so the pending jump runs now and only once.
     */
    @Override
    public void onSplashFail() {
        jumpAfter(getOuter(this), 0);
    }
}
