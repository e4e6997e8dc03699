/*
 * Click listener holding one PlayerFragment. On every click it passes that fragment and the view
 * to PlayerUtils.invokeInitEvent7.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentClick6 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick6(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment comes from ViewDispatchHelper.getPlayerFragment, which is given this
        // listener.
        PlayerUtils.invokeInitEvent7(ViewDispatchHelper.getPlayerFragment(this), view);
    }
}
