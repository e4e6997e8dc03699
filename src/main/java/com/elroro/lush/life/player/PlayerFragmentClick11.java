/*
 * Click listener bound to one PlayerFragment. Each click routes that fragment and the view into
 * ObjectCallBridge.invokeClick11.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.var.AppBridge;

public final class PlayerFragmentClick11 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick11(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is looked up by handing this listener to AppBridge.fragmentOfClick11 before
        // the call is made.
        ObjectCallBridge.invokeClick11(AppBridge.fragmentOfClick11(this), view);
    }
}
