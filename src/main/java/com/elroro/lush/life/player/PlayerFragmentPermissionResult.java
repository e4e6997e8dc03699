/*
 * Receives permission results and passes the granted flag to the static
 * PlayerFragment._lambda$null$10, subject to a guard value.
 */
package com.elroro.lush.life.player;

import com.elroro.lush.life.base.ObjectAccessors;
import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PlayerFragmentPermissionResult implements OnPermissionResult {
    /**
     * The class holds no per-instance state, so one shared instance serves all callers; the
     * private constructor blocks creation from outside.
     */
    public static final PlayerFragmentPermissionResult INSTANCE = new PlayerFragmentPermissionResult();

    private PlayerFragmentPermissionResult() {
    }

    // Forwards the result only while the guard value is positive.
    public static void notifyPermissionResult(boolean granted) {
        // A guard of 1 forwards the result, while 0 or any negative value drops it, so 0 passes
        // the error and info checks but not this one.
        if (ObjectAccessors.permissionGuard() > 0) {
            PlayerFragment._lambda$null$10(granted);
        }
    }

    @Override
    public final void permissionResult(boolean granted) {
        notifyPermissionResult(granted);
    }
}
