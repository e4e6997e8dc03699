/*
 * Receives errors through the Aliyun player's IPlayer.OnErrorListener and forwards them to
 * LiveFragment's _lambda$initPlayer$2$LiveFragment handler. The forwarding goes through a static
 * entry point that checks AppBridge.getState() before calling the handler.
 */
package com.elroro.lush.life.page;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;

public final class LiveFragmentErrorListener implements IPlayer.OnErrorListener {
    public final LiveFragment fragment;
    public LiveFragmentErrorListener(LiveFragment fragment) { this.fragment = fragment; }
    // Forwards to the fragment's handler only while the state is positive.
    public static void onErrorStatic(Object obj, Object obj2) {
        // At zero or below, the error is dropped with no other handling.
        if (AppBridge.getState() > 0) {
            // Both arguments are cast unchecked, so they must be a LiveFragment and an ErrorInfo;
            // anything else raises ClassCastException.
            LiveFragment liveFragment = (LiveFragment) obj;
            ErrorInfo errorInfo = (ErrorInfo) obj2;
            liveFragment._lambda$initPlayer$2$LiveFragment(errorInfo);
        }
    }
    @Override public final void onError(ErrorInfo errorInfo) { onErrorStatic(PlayerHelper4.getLiveFragment(this), errorInfo); }
}
