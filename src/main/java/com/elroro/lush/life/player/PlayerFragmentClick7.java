/*
 * Click listener bound to one PlayerFragment. Each click sends that fragment and the clicked view
 * into AppBridge.invokeClick7.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.var.AppBridge;

public final class PlayerFragmentClick7 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick7(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // DispatchHelper.fragmentOfClick7 receives this listener and produces the fragment
        // argument for the call.
        AppBridge.invokeClick7(DispatchHelper.fragmentOfClick7(this), view);
    }
}
