/*
 * Click listener holding a PlayerFragment. Each click hands that fragment and the clicked view to
 * ViewBridge.invokeClick3.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;

public final class PlayerFragmentClick3 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick3(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment argument comes from CastUtils.fragmentOfClick3, which receives this
        // listener.
        ViewBridge.invokeClick3(CastUtils.fragmentOfClick3(this), view);
    }
}
