/*
 * Connects the player's snapshot callback to a PlayerFragment. Each captured bitmap and its width
 * and height go to PlayerHelper.callPlayerBitmap.
 */
package com.elroro.lush.life.player;

import android.graphics.Bitmap;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.base.ObjectAccessors;

public final class PlayerFragmentSnapShotListener implements IPlayer.OnSnapShotListener {
    public final PlayerFragment f$0;

    public PlayerFragmentSnapShotListener(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onSnapShot(Bitmap bitmap, int width, int height) {
        // The fragment argument is looked up through ObjectAccessors using this listener; the
        // bitmap and sizes pass as received.
        PlayerHelper.callPlayerBitmap(ObjectAccessors.fragmentOfSnapShotListener(this), bitmap, width, height);
    }
}
