/*
 * Countdown timer that ignores ticks and, on finishing, hides the fragment's fast_view by setting
 * its visibility to 8 (View.GONE).
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$12 extends CountDownTimer {
    final PlayerFragment outer;

    PlayerFragment$12(PlayerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        ViewDispatchHelper.setVisibility(getFastView(getOuter(this)), 8);
    }

    public static PlayerFragment getOuter(Object object) {
        // Yields the enclosing fragment only when GuardedAccessors.gate() is positive, and null
        // otherwise.
        return GuardedAccessors.gate() <= 0 ? null : ((PlayerFragment$12) object).outer;
    }

    public static ViewGroup getFastView(Object object) {
        // Returns fast_view only when PlayerHelper4.gate() is not positive; a positive gate makes
        // onFinish hide null.
        return PlayerHelper4.gate() > 0 ? null : ((PlayerFragment) object).fast_view;
    }
}
