/*
 * A one-shot timer that hides the "last played" strip. HomeFragment.getLastPlay creates it with
 * 10000 ms for both the duration and the tick interval. onTick does nothing. onFinish reaches
 * last_play_view through two gated helpers and sets it to GONE.
 */
package com.elroro.lush.life.page;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

class HomeFragment$2 extends CountDownTimer {
    /**
     * Fragment whose last_play_view is hidden when the countdown ends.
     */
    final HomeFragment homeFragment;

    HomeFragment$2(HomeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        homeFragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        ViewDispatchHelper.setVisibility(getLastPlayView(getOuterFragment(this)), View.GONE);
    }

    public static ViewGroup getLastPlayView(Object object) {
        // Returns the view only when GuardedAccessors.gate() is strictly positive.
        if (GuardedAccessors.gate() <= 0) return null;
        return ((HomeFragment) object).last_play_view;
    }

    public static HomeFragment getOuterFragment(Object object) {
        // Returns the fragment only when AppBridge.gate() is strictly positive.
        if (AppBridge.gate() <= 0) return null;
        return ((HomeFragment$2) object).homeFragment;
    }
}
