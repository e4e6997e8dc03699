/*
 * Connects the player's state-change callback to a PlayerFragment. Every new state code is
 * forwarded to PlayerHelper.callPlayerInit.
 */
package com.elroro.lush.life.player;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.common.CommonHelper;

public final class PlayerFragmentStateChanged implements IPlayer.OnStateChangedListener {
    public final PlayerFragment f$0;

    public PlayerFragmentStateChanged(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onStateChanged(int state) {
        // CommonHelper.fragmentOfStateChanged receives this listener and supplies the fragment;
        // the int state passes unchanged.
        PlayerHelper.callPlayerInit(CommonHelper.fragmentOfStateChanged(this), state);
    }
}
