/*
 * Connects the player's info callback to a PlayerFragment. onInfo obtains the fragment through
 * ViewBridge and passes it with the InfoBean to notifyInfo, which casts both back and calls
 * _lambda$initPlayer$21$PlayerFragment.
 */
package com.elroro.lush.life.player;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.ObjectCallBridge;

public final class PlayerFragmentInfoListener implements IPlayer.OnInfoListener {
    public final PlayerFragment f$0;

    public PlayerFragmentInfoListener(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    // Forwards the info only while the guard value is not positive.
    public static void notifyInfo(Object fragment, Object infoBean) {
        // A guard of 0 or -3 forwards the info and 1 drops it. A guard of 0 therefore passes here
        // and in the error check.
        if (ObjectCallBridge.infoGuard() <= 0) {
            ((PlayerFragment) fragment)._lambda$initPlayer$21$PlayerFragment((InfoBean) infoBean);
        }
    }

    @Override
    public final void onInfo(InfoBean infoBean) {
        notifyInfo(ViewBridge.fragmentOfInfoListener(this), infoBean);
    }
}
