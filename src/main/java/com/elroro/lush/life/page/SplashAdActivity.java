/*
 * Launch screen that, in onCreate, either asks for ad status or goes straight to MainActivity,
 * depending on isAdEnabled. Delayed jumps go through one static CountDownTimer. sleepToJump
 * cancels any running timer before starting a new one, so only the latest delay ends in
 * goToMainActivity, which starts MainActivity and finishes this activity. onDestroy cancels and
 * clears the timer so it cannot fire afterwards. The static call and get helpers let the callback
 * classes reach private members, each gated by a getObjectMarker check.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewDispatchHelper;

public class SplashAdActivity extends BaseActivity  {
    /**
     * Static, so it is shared by all instances and holds the one pending jump.
     */
    private static CountDownTimer countDownTimer;

    private void goToMainActivity(){
        PlayerHelper.startActivity(this, new Intent(this,MainActivity.class));
        PlayerHelper4.finishActivity(this);
    }

    private void sleepToJump(int time){
        if(getCountDownTimer()!=null){
            PlayerHelper4.cancelTimer(getCountDownTimer());
        }
        // Seconds are turned into milliseconds with a one-second tick, so 5 gives 5000 ms. A time
        // of 0 makes start call onFinish at once.
        countDownTimer = startTimer(new SplashAdActivity$2(this, time*1000, 1000L));
    }

    public static void callSleepToJump(Object object, int i) {
        if (StringDecoder.getObjectMarker() <= 0) {
            ((SplashAdActivity) object).sleepToJump(i);
        }
    }

    public static void callGoToMain(Object object) {
        if (PlayerHelper4.getObjectMarker() <= 0) {
            ((SplashAdActivity) object).goToMainActivity();
        }
    }

    public static CountDownTimer getCountDownTimer() {
        return ViewDispatchHelper.getObjectMarker() >= 0 ? SplashAdActivity.countDownTimer : null;
    }

    public static CountDownTimer startTimer(Object object) {
        // start returns the timer itself, so the field holds the running timer; when the marker is
        // not negative the field becomes null.
        return CommonHelper.getObjectMarker() < 0 ? ((SplashAdActivity$2) object).start() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastUtils.setContentView(this, R.layout.activity_splash);
        if (ObjectAccessors.isAdEnabled()) {
            // SplashAdActivity$1 takes the status answer on to the splash ad or to MainActivity.
            CastBridge.requestAdStatus(new SplashAdActivity$1(this, this));
            return;
        }


        // Ads are disabled, so the activity moves on at once with no timer.
        callGoToMain(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
