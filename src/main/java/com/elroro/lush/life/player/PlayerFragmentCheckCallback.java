/*
 * Adapts a CheckCallback to a PlayerFragment and a ViewGroup that are fixed at construction. Each
 * checked value and index is handed to PlayerUtils.invokeLambda11 along with both objects.
 */
package com.elroro.lush.life.player;

import android.view.ViewGroup;

import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.var.AppBridge;

public final class PlayerFragmentCheckCallback implements CheckCallback {
    public final PlayerFragment f$0;
    public final ViewGroup f$1;

    public PlayerFragmentCheckCallback(PlayerFragment playerFragment, ViewGroup viewGroup) {
        this.f$0 = playerFragment;
        this.f$1 = viewGroup;
    }

    @Override
    public final void checked(String value, int index) {
        // Both captured objects reach invokeLambda11 through accessor calls that receive this
        // callback, not through direct field reads. The value and index pass through unchanged.
        PlayerUtils.invokeLambda11(PlayerUtils.getPlayerFragment(this),
                AppBridge.groupOfCheckCallback(this), value, index);
    }
}
