/*
 * Handles the user's answer to a floating-window permission prompt. On confirm, it reads the
 * stored Context through getContext and passes it to HuaweiUtils.applyPermission via
 * applyPermission. On decline, it only runs decode over two slices of the shared keys array. Each
 * static helper checks its own guard value first and skips its normal work when that value falls
 * on the wrong side.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper4;
import com.xuexiang.xfloatview.permission.rom.HuaweiUtils;

class FloatWindowPermission$2 implements FloatWindowPermission.OnConfirmResult {private static final short[] keys = {3038, 3060, 3063, 3065, 3052, 3023, 3057, 3062, 3068, 3063, 3055, 3016, 3069, 3050, 3061, 3057, 3051, 3051, 3057, 3063, 3062, 2926, 2931, 2929, 2822, 2900, 2889, 2909, 2891, 2905, 2901, 2832, 2844, 2889, 2895, 2905, 2894, 2844, 2897, 2909, 2898, 2889, 2909, 2896, 2896, 2885, 2844, 2894, 2905, 2906, 2889, 2895, 2905, 2844, 2931, 2922, 2937, 2926, 2928, 2941, 2917, 2915, 2924, 2937, 2926, 2929, 2933, 2927, 2927, 2933, 2931, 2930};final Context context;
    /**
     * Returns keys only when ViewBridge.guard() is positive; otherwise the decode calls receive
     * null.
     */
    public static short[] getKeys() {return ViewBridge.guard()>0?keys:null;}

    public static void applyPermission(Object obj){
        // A zero or negative guard skips the permission request, so only a positive value reaches
        // HuaweiUtils.
        if(CallBridgeHelper.guard()<=0){
            return;
        }
        HuaweiUtils.applyPermission((Context) obj);
    }

    public static Context getContext(Object obj){
        // A positive guard makes this return null instead of the context captured in the
        // constructor.
        if(PlayerHelper4.guard()>0){
            return null;
        }
        return ((FloatWindowPermission$2) obj).context;
    }

    final FloatWindowPermission permission;

    @Override
    public void confirmResult(boolean confirmed) {
        if(confirmed){
            applyPermission((getContext(this)));return;
        }
        // The two decode calls work on adjacent ranges of keys, one starting at 0 and one at 21,
        // each with its own offset value.
        CallBridgeHelper.decode(getKeys(), 0, 21, 2968);
        GuardedAccessors.decode(getKeys(), 21, 51, 2876);
    }

    FloatWindowPermission$2(FloatWindowPermission floatWindowPermission, Context context) {
        this.permission = floatWindowPermission;
        this.context = context;
    }
}
