/*
 * Timer that toggles the player controls when it finishes. In locked mode it flips only the lock
 * button. Otherwise it flips the whole control layout, and when showing it, refreshes the battery
 * indicator and its label. Only the paths that make something visible restart timer_close_control;
 * the hiding paths leave that timer alone. Every fragment field is read through a static accessor,
 * each gated on a different helper's gate() value.
 */
package com.elroro.lush.life.player;

import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.android.material.progressindicator.LinearProgressIndicator;

class PlayerFragment$2 extends CountDownTimer {
    // Encoded string data, decoded by range at each use
    private static final short[] ENCODED_STRINGS = {2597};
    final PlayerFragment outer;

    PlayerFragment$2(PlayerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // Locked branch: only btn_locked switches between GONE (8) and VISIBLE (0), and
        // control_layout is not touched.
        if (isLocked(getOuter(this))) {
            if (PlayerUtils.getVisibility(getBtnLocked(getOuter(this))) == 8) {
                // Showing the lock button re-arms the close timer, and the early return skips the
                // hide call below.
                ObjectCallBridge.setVisibility(getBtnLocked(getOuter(this)), 0);
                PlayerHelper4.startTimer(getTimerCloseControl(getOuter(this)));
                return;
            }
            // Reached when the lock button is not GONE, so it is hidden without restarting the
            // timer.
            ObjectCallBridge.setVisibility(getBtnLocked(getOuter(this)), 8);
        } else if (CommonHelper.getVisibility(getControlLayout(getOuter(this))) == 8) {
            // Unlocked and layout GONE: show it, refresh the battery readout, then re-arm the
            // close timer.
            ViewDispatchHelper.setVisibility(getControlLayout(getOuter(this)), 0);
            // 4 = BatteryManager.BATTERY_PROPERTY_CAPACITY
            int ibattery = PlayerHelper2.getIntProperty(getManager(getOuter(this)), 4);
            // One capacity reading drives both views; for example, 57 sets the indicator to 57 and
            // the label to 57 followed by the text decoded from ENCODED_STRINGS.
            ObjectCallBridge.setProgress(getBetter(getOuter(this)), ibattery);
            TextView textView = getBetterTv(getOuter(this));
            StringBuilder sb = new StringBuilder();
            CallBridge.appendInt(sb, ibattery);
            ViewBridge.appendText(sb, DispatchHelper.decode(getEncodedStrings(), 0, 1, 2560));
            ViewBridge.setText(textView, DispatchHelper.buildString(sb));
            PlayerHelper4.startTimer(getTimerCloseControl(getOuter(this)));
            return;
        } else {
            // Layout not GONE: hide it, and the close timer is not restarted.
            ViewDispatchHelper.setVisibility(getControlLayout(getOuter(this)), 8);
        }
    }

    public static boolean isLocked(Object object) {
        // Gives isLock only when PlayerHelper4.gate() is negative and false otherwise, so the
        // locked branch depends on that gate.
        return PlayerHelper4.gate() < 0 ? ((PlayerFragment) object).isLock : false;
    }

    public static BatteryManager getManager(Object object) {
        return DispatchHelper.gate() > 0 ? null : ((PlayerFragment) object).manager;
    }

    public static short[] getEncodedStrings() {
        // The one-element array is returned when CallBridgeHelper.gate() is non-negative, and null
        // otherwise.
        return CallBridgeHelper.gate() >= 0 ? ENCODED_STRINGS : null;
    }

    public static PlayerFragment getOuter(Object object) {
        // Yields the enclosing fragment only when ObjectCallBridge.gate() is not positive.
        return ObjectCallBridge.gate() > 0 ? null : ((PlayerFragment$2) object).outer;
    }

    public static LinearProgressIndicator getBetter(Object object) {
        return PlayerHelper3.gate() >= 0 ? ((PlayerFragment) object).better : null;
    }

    public static ViewGroup getControlLayout(Object object) {
        return CastUtils.gate() < 0 ? ((PlayerFragment) object).control_layout : null;
    }

    public static CountDownTimer getTimerCloseControl(Object object) {
        return DispatchHelper.gate() > 0 ? null : ((PlayerFragment) object).timer_close_control;
    }

    public static TextView getBetterTv(Object object) {
        return CallBridge.gate() <= 0 ? ((PlayerFragment) object).better_tv : null;
    }

    public static Button getBtnLocked(Object object) {
        return CallBridge.gate() <= 0 ? ((PlayerFragment) object).btn_locked : null;
    }
}
