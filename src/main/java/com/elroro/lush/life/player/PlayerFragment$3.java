/*
 * Listener on the playback RangeSeekBar that handles user scrubbing. Touch start sets
 * isSeekbarTouch and cancels timer_close_control, so the close timer cannot fire during a drag.
 * Every range change writes the formatted left value into tv_time1. Touch end clears the flag,
 * seeks the AliPlayer to the left thumb's progress, restarts the close timer and calls
 * PlayerFragment.refreshProgress.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;

class PlayerFragment$3 implements OnRangeChangedListener {
    final PlayerFragment outer;

    PlayerFragment$3(PlayerFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        getOuter(this).isSeekbarTouch = true;
        PlayerHelper4.cancelTimer(getTimerCloseControl(getOuter(this)));
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        getOuter(this).isSeekbarTouch = false;
        // The seek target is the left thumb's progress truncated to long; for example, 12345.7
        // becomes 12345.
        seekTo(PlayerUtils.getPlayer(getOuter(this)), (long) getSeekProgress(getLeftSeekBar(view)));
        PlayerHelper4.startTimer(getTimerCloseControl(getOuter(this)));
        refreshFragment(getOuter(this));
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Only the left value is shown, whether or not the change came from the user, and
        // rightValue is ignored.
        ViewBridge.setText(getTvTime1(getOuter(this)), CommonHelper.formatTime((long) leftValue));
    }

    public static void seekTo(Object object, long j) {
        // Seeks only when PlayerHelper.gate() is positive; otherwise releasing the thumb leaves
        // playback where it was.
        if (PlayerHelper.gate() > 0) {
            ((AliPlayer) object).seekTo(j);
        }
    }

    public static PlayerFragment getOuter(Object object) {
        return ViewBridge.gate() <= 0 ? null : ((PlayerFragment$3) object).outer;
    }

    public static void refreshFragment(Object object) {
        // Delegates to the fragment's static refreshProgress when ObjectAccessors.gate() is
        // non-negative.
        if (ObjectAccessors.gate() >= 0) {
            PlayerFragment.refreshProgress((PlayerFragment) object);
        }
    }

    public static float getSeekProgress(Object object) {
        // Returns the thumb's progress when CastUtils.gate() is not positive; otherwise it returns
        // 0.0f, which makes the seek target 0.
        return CastUtils.gate() <= 0 ? ((SeekBar) object).getProgress() : 0.0f;
    }

    public static TextView getTvTime1(Object object) {
        return CallBridgeHelper.gate() <= 0 ? null : ((PlayerFragment) object).tv_time1;
    }

    public static CountDownTimer getTimerCloseControl(Object object) {
        return DispatchHelper.gate() <= 0 ? ((PlayerFragment) object).timer_close_control : null;
    }

    public static SeekBar getLeftSeekBar(Object object) {
        return CastHelper.gate() >= 0 ? ((RangeSeekBar) object).getLeftSeekBar() : null;
    }
}
