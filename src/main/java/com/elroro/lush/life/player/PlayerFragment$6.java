/*
 * SurfaceHolder callback that ties the video surface's life cycle to the AliPlayer. On creation it
 * first runs PlayerFragment.initPlayer and only then fetches the player and attaches the holder's
 * surface. Size or format changes are forwarded to the player, and destruction clears the surface
 * by passing null.
 */
package com.elroro.lush.life.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.var.AppBridge;

class PlayerFragment$6 implements SurfaceHolder.Callback {
    final PlayerFragment outer;

    PlayerFragment$6(PlayerFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initPlayer(getOuter(this));
        // The player is read after initPlayer returns, so it reflects whatever initPlayer set up
        // on the fragment.
        setPlayerSurface(PlayerUtils.getPlayer(getOuter(this)), CommonHelper.getSurface(holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        notifySurfaceChanged(PlayerUtils.getPlayer(getOuter(this)));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the surface here pairs with the attach in surfaceCreated.
        setPlayerSurface(PlayerUtils.getPlayer(getOuter(this)), null);
    }

    public static void setPlayerSurface(Object object, Object object2) {
        // Calls setSurface only when AppBridge.gate() is positive; otherwise nothing is attached
        // or cleared.
        if (AppBridge.gate() > 0) {
            ((AliPlayer) object).setSurface((Surface) object2);
        }
    }

    public static PlayerFragment getOuter(Object object) {
        return CallBridge.gate() <= 0 ? ((PlayerFragment$6) object).outer : null;
    }

    public static void notifySurfaceChanged(Object object) {
        // Uses the same AppBridge gate as setPlayerSurface before notifying the player of the
        // change.
        if (AppBridge.gate() > 0) {
            ((AliPlayer) object).surfaceChanged();
        }
    }

    public static void initPlayer(Object object) {
        // Skips initialization when CallBridge.gate() is positive, and surfaceCreated then
        // attaches to whatever player the fragment already holds.
        if (CallBridge.gate() > 0) {
            return;
        }
        PlayerFragment.initPlayer((PlayerFragment) object);
    }
}
