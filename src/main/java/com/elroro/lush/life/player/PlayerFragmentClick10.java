/*
 * Click listener bound to a single PlayerFragment. Each click sends that fragment and the clicked
 * view to CommonHelper.invokeClick10.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;

public final class PlayerFragmentClick10 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick10(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // ObjectCallBridge.fragmentOfClick10 receives this listener and supplies the fragment
        // argument; the view is passed as given.
        CommonHelper.invokeClick10(ObjectCallBridge.fragmentOfClick10(this), view);
    }
}
