/*
 * Click listener bound to one PlayerFragment. On each click it forwards the fragment and the view
 * to CallBridge.invokeClick2.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;

public final class PlayerFragmentClick2 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick2(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // CastHelper.fragmentOfClick2 is given this listener to produce the fragment for the call.
        CallBridge.invokeClick2(CastHelper.fragmentOfClick2(this), view);
    }
}
