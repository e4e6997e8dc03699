/*
 * Countdown timer that ignores ticks and, on finishing, hides the fragment's light_view by setting
 * its visibility to 8 (View.GONE).
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$10 extends CountDownTimer {
    final PlayerFragment outer;

    PlayerFragment$10(PlayerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        ViewDispatchHelper.setVisibility(getLightView(getOuter(this)), 8);
    }

    /**
     * Reads the enclosing fragment only when PlayerHelper3.gate() is non-negative; otherwise null
     * is passed on to getLightView.
     */
    public static PlayerFragment getOuter(Object object) {
        return PlayerHelper3.gate() >= 0 ? ((PlayerFragment$10) object).outer : null;
    }

    /**
     * Returns light_view only when CommonHelper.gate() is not positive; a positive gate makes
     * setVisibility receive null.
     */
    public static ViewGroup getLightView(Object object) {
        return CommonHelper.gate() > 0 ? null : ((PlayerFragment) object).light_view;
    }
}
