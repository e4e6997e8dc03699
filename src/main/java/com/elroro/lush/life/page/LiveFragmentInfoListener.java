/*
 * Forwards Aliyun player info events to the static LiveFragment._lambda$initPlayer$4 handler. A
 * single shared INSTANCE serves every caller because the listener holds no state.
 */
package com.elroro.lush.life.page;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.elroro.lush.life.base.CastUtils;

public final class LiveFragmentInfoListener implements IPlayer.OnInfoListener {
    public static final LiveFragmentInfoListener INSTANCE = new LiveFragmentInfoListener();
    private LiveFragmentInfoListener() {}
    // Forwards to the fragment's handler only while the state is not positive.
    public static void onInfoStatic(Object obj) {
        // This gate reads CastUtils.getState(), whereas the error listener's gate reads
        // AppBridge.getState().
        if (CastUtils.getState() <= 0) {
            LiveFragment._lambda$initPlayer$4((InfoBean) obj);
        }
    }
    @Override public final void onInfo(InfoBean infoBean) { onInfoStatic(infoBean); }
}
