/*
 * Callback that reloads the player activity on success and, on failure, shows a toast decoded from
 * a twelve-entry table. Both paths pass through static helpers that act only when their flag
 * checks pass.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.player.PlayerUtils;

class PlayerActivity$3 implements VCallback {
    private static final short[] encodedChars = { 25654, 28574, 21455, 22591, 28628, -24889, -2149, 28023, 25666, 18076,
            -30742, -2154 };
    final PlayerActivity activity;

    PlayerActivity$3(PlayerActivity activity) {
        this.activity = activity;
    }

    public static PlayerActivity getActivity(Object _this) {
        // Returns the activity only when the player flag is positive; otherwise reload receives
        // null.
        return (com.elroro.lush.life.player.PlayerHelper.playerFlag() > 0 ? ((PlayerActivity$3) _this).activity : null);
    }

    public static short[] getEncodedChars() {
        return (com.elroro.lush.life.player.PlayerHelper2.playerFlag() > 0 ? encodedChars : null);
    }

    public static void reload(Object _o) {
        if (com.elroro.lush.life.adapter.CastHelper.castFlag() > 0) {
            PlayerActivity.reloadPlayer((PlayerActivity) _o);
        }
    }

    @Override
    public void success() {
        reload(getActivity(this));
    }

    @Override
    public void fail() {
        // Decodes all 12 entries from index 0 with key 2199.
        ObjectAccessors.showToast(PlayerUtils.decodeChars(getEncodedChars(), 0, 12, 2199));
    }
}
