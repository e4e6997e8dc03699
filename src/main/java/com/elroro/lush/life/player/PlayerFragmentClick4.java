/*
 * Click listener that pairs a PlayerFragment with a ViewGroup, both fixed at construction. Every
 * click passes the pair and the clicked view to ViewDispatchHelper.invokeClick4.
 */
package com.elroro.lush.life.player;

import android.view.View;
import android.view.ViewGroup;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentClick4 implements View.OnClickListener {
    public final PlayerFragment f$0;
    public final ViewGroup f$1;

    public PlayerFragmentClick4(PlayerFragment playerFragment, ViewGroup viewGroup) {
        this.f$0 = playerFragment;
        this.f$1 = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        // Each captured object is fetched by handing this listener to its own accessor:
        // PlayerUtils for the fragment and ViewBridge for the group.
        ViewDispatchHelper.invokeClick4(PlayerUtils.getLambdaPlayerFragment3(this), ViewBridge.groupOfClick4(this), view);
    }
}
