/*
 * Click listener that keeps one PlayerFragment and passes it, with the clicked view, to
 * ViewDispatchHelper.invokeClick12.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentClick12 implements View.OnClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentClick12(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // PlayerUtils.getLambdaPlayerFragment receives this listener and yields the fragment
        // argument.
        ViewDispatchHelper.invokeClick12(PlayerUtils.getLambdaPlayerFragment(this), view);
    }
}
