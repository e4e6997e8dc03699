/*
 * Forwards each Aliyun player state change to ObjectCallBridge.notifyStateChanged, pairing the
 * unchanged newState code with whatever ViewBridge.getFragment returns for this listener.
 */
package com.elroro.lush.life.page;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.ObjectCallBridge;

public final class LiveFragmentStateListener implements IPlayer.OnStateChangedListener {
    public final LiveFragment fragment;

    public LiveFragmentStateListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int newState) {
        ObjectCallBridge.notifyStateChanged(ViewBridge.getFragment(this), newState);
    }
}
