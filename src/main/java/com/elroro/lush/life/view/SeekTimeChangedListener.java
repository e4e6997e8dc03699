/*
 * Drag listener for the seekbar dialog. Each move stores the left thumb's value in Dialog.progress
 * and rewrites the time label from that stored value. Dialog.bindSeekbar attaches it after setting
 * the start value, and Dialog.onSeekbarClick sends Dialog.progress when OK is pressed.
 */
package com.elroro.lush.life.view;

import android.widget.TextView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper4;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * 进度条拖动监听
 */
final class SeekTimeChangedListener implements OnRangeChangedListener {

    final TextView timeView;

    SeekTimeChangedListener(TextView timeView0) {
        timeView = timeView0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view0, float leftValue1, float rightValue2, boolean isFromUser3) {
        // The float is truncated to whole milliseconds; 65432.7 becomes 65432. The right value is
        // ignored, since the bar has one thumb in use.
        Dialog.progress = (long) leftValue1;
        // The label is read back through getProgress, so it shows exactly what OK will send.
        ViewBridge.setText(getTimeView(this), CallBridge.formatTime(getProgress()));
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view0, boolean isLeft1) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view0, boolean isLeft1) {

    }

    /**
     * Returns the shared progress while DispatchHelper.getViewFlag is 0 or below; otherwise it
     * returns 0.
     */
    public static long getProgress() {
        if (DispatchHelper.getViewFlag() <= 0)
            return Dialog.progress;
        else return 0L;
    }

    public static TextView getTimeView(Object listener0) {
        if (PlayerHelper4.getGravityFlag() < 0)
            return ((SeekTimeChangedListener) listener0).timeView;
        else return null;
    }


}
