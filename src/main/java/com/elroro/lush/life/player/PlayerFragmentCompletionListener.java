/*
 * Connects the player's completion callback to a PlayerFragment. When playback completes, the
 * fragment is passed to GuardedAccessors.invokeCompletionListener.
 */
package com.elroro.lush.life.player;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.common.GuardedAccessors;

public final class PlayerFragmentCompletionListener implements IPlayer.OnCompletionListener {
    public final PlayerFragment f$0;

    public PlayerFragmentCompletionListener(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onCompletion() {
        // The callback carries no data, so the fragment, obtained from PlayerHelper4 via this
        // listener, is the only argument.
        GuardedAccessors.invokeCompletionListener(PlayerHelper4.playerFragmentFromLambda(this));
    }
}
