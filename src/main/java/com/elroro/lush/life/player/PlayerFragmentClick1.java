/*
 * Click listener that holds one PlayerFragment and forwards it, with the clicked view, to
 * PlayerHelper3.onInitEventFifteen on every click.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentClick1 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick1(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment argument comes from passing this listener to
        // ViewDispatchHelper.fragmentOfClick1.
        PlayerHelper3.onInitEventFifteen(ViewDispatchHelper.fragmentOfClick1(this), view);
    }
}
