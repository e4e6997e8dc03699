/*
 * Handles the user's answer to a floating-window permission prompt with a generic request rather
 * than a vendor-specific one. The first decode runs on every answer. A confirm then passes the
 * captured Context from getContext to PlayerUtils.applyCommonPermission. A decline runs a second
 * decode. Unlike the vendor handlers, the permission call has no guard of its own and is wrapped
 * so that exceptions are printed instead of thrown.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;

class FloatWindowPermission$6 implements FloatWindowPermission.OnConfirmResult {private static final short[] keys = {3272, 3298, 3297, 3311, 3322, 3289, 3303, 3296, 3306, 3297, 3321, 3294, 3307, 3324, 3299, 3303, 3325, 3325, 3303, 3297, 3296, 2707, 2709, 2691, 2708, 2758, 2699, 2695, 2696, 2707, 2695, 2698, 2698, 2719, 2758, 2708, 2691, 2688, 2707, 2709, 2691, 2758, 2729, 2736, 2723, 2740, 2730, 2727, 2751, 2745, 2742, 2723, 2740, 2731, 2735, 2741, 2741, 2735, 2729, 2728};final Context context;
    public static Context getContext(Object obj){
        // Zero or positive guard returns the stored context; negative returns null.
        if(ObjectAccessors.guard()>=0){
            return ((FloatWindowPermission$6) obj).context;
        }
        return null;
    }

    final FloatWindowPermission permission;

    @Override
    public void confirmResult(boolean confirmed) {
        // Placed before the branch, so this decode runs for both confirm and decline.
        ObjectCallBridge.decode(getKeys(), 0, 21, 3214);
        if(confirmed){
            try {
                // Any exception thrown by the request goes to printStackTrace, so confirmResult
                // itself returns normally.
                PlayerUtils.applyCommonPermission((getContext(this)));
            } catch (Exception e) {
                com.elroro.lush.life.network.CallBridgeHelper.printStackTrace(e);
            }
        } else {
            // Only the decline path reaches this second slice, which starts at 21.
            AppBridge.decode(getKeys(), 21, 39, 2790);
        }
    }

    /**
     * Keys are handed out only when PlayerHelper2.guard() is positive.
     */
    public static short[] getKeys() {return PlayerHelper2.guard()>0?keys:null;}

    FloatWindowPermission$6(FloatWindowPermission floatWindowPermission, Context context) {
        this.permission = floatWindowPermission;
        this.context = context;
    }
}
