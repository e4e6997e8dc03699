/*
 * Relays the Aliyun player's prepared callback to CallBridgeHelper.notifyPrepared, passing
 * whatever PlayerHelper.getFragment returns for this listener rather than reading the field
 * directly.
 */
package com.elroro.lush.life.page;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;

public final class LiveFragmentPreparedListener implements IPlayer.OnPreparedListener {
    public final LiveFragment fragment;

    public LiveFragmentPreparedListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared() {
        CallBridgeHelper.notifyPrepared(PlayerHelper.getFragment(this));
    }
}
