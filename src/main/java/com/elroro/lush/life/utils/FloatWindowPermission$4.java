/*
 * Handles the user's answer to a floating-window permission prompt. On confirm, it fetches the
 * captured Context through getContext and passes it to MiuiUtils.applyMiuiPermission inside
 * applyPermission. On decline, it only runs decode over two slices of keys. The static helpers
 * gate their work on guard values, with getKeys and getContext written the opposite way round from
 * the sibling handlers.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.xuexiang.xfloatview.permission.rom.MiuiUtils;

class FloatWindowPermission$4 implements FloatWindowPermission.OnConfirmResult {private static final short[] keys = {1511, 1485, 1486, 1472, 1493, 1526, 1480, 1487, 1477, 1486, 1494, 1521, 1476, 1491, 1484, 1480, 1490, 1490, 1480, 1486, 1487, 2197, 2184, 2186, 2301, 2218, 2222, 2226, 2222, 2283, 2279, 2226, 2228, 2210, 2229, 2279, 2218, 2214, 2217, 2226, 2214, 2219, 2219, 2238, 2279, 2229, 2210, 2209, 2226, 2228, 2210, 2279, 2184, 2193, 2178, 2197, 2187, 2182, 2206, 2200, 2199, 2178, 2197, 2186, 2190, 2196, 2196, 2190, 2184, 2185};final Context context;
    /**
     * Returns null when ObjectCallBridge.guard() is positive, so zero or negative hands out keys.
     */
    public static short[] getKeys() {return ObjectCallBridge.guard()>0?null:keys;}

    public static void applyPermission(Object obj){
        // Zero passes this check; only a positive guard skips the MIUI request.
        if(CommonHelper.guard()>0){
            return;
        }
        MiuiUtils.applyMiuiPermission((Context) obj);
    }

    public static Context getContext(Object obj){
        // Zero or positive returns the stored context; only a negative guard returns null.
        if(PlayerHelper.guard()>=0){
            return ((FloatWindowPermission$4) obj).context;
        }
        return null;
    }

    final FloatWindowPermission permission;

    @Override
    public void confirmResult(boolean confirmed) {
        if(confirmed){
            applyPermission((getContext(this)));return;
        }
        // The ranges start at 0 and 21, and each call uses its own offset, 1441 and 2247.
        CallBridgeHelper.decode(getKeys(), 0, 21, 1441);
        DispatchHelper.decode(getKeys(), 21, 49, 2247);
    }

    FloatWindowPermission$4(FloatWindowPermission floatWindowPermission, Context context) {
        this.permission = floatWindowPermission;
        this.context = context;
    }
}
