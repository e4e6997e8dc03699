/*
 * Countdown whose ticks do nothing; when it runs out, it hides the lock button if the player is
 * locked and hides the control layout otherwise.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.Button;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$9 extends CountDownTimer {
    final PlayerFragment this$0;

    /**
     * j is the total countdown length and j2 the tick interval, both in milliseconds as
     * CountDownTimer expects.
     */
    PlayerFragment$9(PlayerFragment playerFragment, long j, long j2) {
        super(j, j2);
        this.this$0 = playerFragment;
    }

    public static Button getLockButton$c(Object playerFragment) {
        return AppBridge.getLockedFlag() >= 0 ? ((PlayerFragment) playerFragment).btn_locked : null;
    }

    public static ViewGroup getControlLayout$c(Object playerFragment) {
        return CastUtils.getStateCode() < 0 ? ((PlayerFragment) playerFragment).control_layout : null;
    }

    public static PlayerFragment getOuter$c(Object timer) {
        return PlayerUtils.getFlag() <= 0 ? ((PlayerFragment$9) timer).this$0 : null;
    }

    public static boolean getButtonState$c(Object playerFragment) {
        return PlayerUtils.getFlag() <= 0 ? ((PlayerFragment) playerFragment).isLock : false;
    }

    @Override
    public void onTick(long j) {
    }

    @Override
    public void onFinish() {
        // Locked: only the lock button goes to 8 (View.GONE). Unlocked: the whole control layout
        // is hidden instead.
        if (getButtonState$c(getOuter$c(this))) {
            ObjectCallBridge.setVisibility(getLockButton$c(getOuter$c(this)), 8);
        } else {
            ViewDispatchHelper.setVisibility(getControlLayout$c(getOuter$c(this)), 8);
        }
    }
}
