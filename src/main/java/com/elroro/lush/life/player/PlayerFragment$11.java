/*
 * Countdown timer that ignores ticks and, on finishing, hides the fragment's volume_view by
 * setting its visibility to 8 (View.GONE).
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$11 extends CountDownTimer {
    final PlayerFragment outer;

    PlayerFragment$11(PlayerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        ViewDispatchHelper.setVisibility(getVolumeView(getOuter(this)), 8);
    }

    public static PlayerFragment getOuter(Object object) {
        // Yields the enclosing fragment only when ViewBridge.gate() is positive, and null
        // otherwise.
        return ViewBridge.gate() <= 0 ? null : ((PlayerFragment$11) object).outer;
    }

    public static ViewGroup getVolumeView(Object object) {
        // Returns volume_view only when CastHelper.gate() is positive; otherwise onFinish passes
        // null to setVisibility.
        return CastHelper.gate() > 0 ? ((PlayerFragment) object).volume_view : null;
    }
}
