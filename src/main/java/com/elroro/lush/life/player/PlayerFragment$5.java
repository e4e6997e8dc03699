/*
 * Loading listener for the Aliyun player that shows the fragment's loading view (VISIBLE, 0) when
 * buffering begins and hides it (GONE, 8) when buffering ends. Progress callbacks are ignored, so
 * no percentage or speed is displayed.
 */
package com.elroro.lush.life.player;

import android.view.ViewGroup;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$5 implements IPlayer.OnLoadingStatusListener {
    final PlayerFragment outer;

    PlayerFragment$5(PlayerFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onLoadingBegin() {
        ViewDispatchHelper.setVisibility(getLoading(getOuter(this)), 0);
    }

    @Override
    public void onLoadingProgress(int percent, float kbps) {
    }

    @Override
    public void onLoadingEnd() {
        ViewDispatchHelper.setVisibility(getLoading(getOuter(this)), 8);
    }

    public static PlayerFragment getOuter(Object object) {
        // Yields the enclosing fragment only when PlayerHelper2.gate() is non-negative.
        return PlayerHelper2.gate() >= 0 ? ((PlayerFragment$5) object).outer : null;
    }

    public static ViewGroup getLoading(Object object) {
        // Returns loading only when ObjectAccessors.gate() is positive; otherwise both callbacks
        // pass null to setVisibility.
        return ObjectAccessors.gate() <= 0 ? null : ((PlayerFragment) object).loading;
    }
}
