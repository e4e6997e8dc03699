/*
 * Handles the user's answer to a floating-window permission prompt. On confirm, getContext reads
 * the captured Context and applyPermission passes it to MeizuUtils.applyPermission. On decline, it
 * only runs decode over two adjoining slices of keys. Each static helper checks a guard value
 * before doing anything, and the three guards use different conditions.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper4;
import com.xuexiang.xfloatview.permission.rom.MeizuUtils;

class FloatWindowPermission$3 implements FloatWindowPermission.OnConfirmResult {private static final short[] keys = {2511, 2533, 2534, 2536, 2557, 2526, 2528, 2535, 2541, 2534, 2558, 2521, 2540, 2555, 2532, 2528, 2554, 2554, 2528, 2534, 2535, 2810, 2791, 2789, 2706, 2757, 2765, 2753, 2770, 2781, 2692, 2696, 2781, 2779, 2765, 2778, 2696, 2757, 2761, 2758, 2781, 2761, 2756, 2756, 2769, 2696, 2778, 2765, 2766, 2781, 2779, 2765, 2696, 2791, 2814, 2797, 2810, 2788, 2793, 2801, 2807, 2808, 2797, 2810, 2789, 2785, 2811, 2811, 2785, 2791, 2790};final Context context;
    /**
     * Unlike the other handlers, keys are returned only when CallBridge.guard() is negative; zero
     * or positive gives null.
     */
    public static short[] getKeys() {return CallBridge.guard()<0?keys:null;}

    public static Context getContext(Object obj){
        // A positive guard returns null; zero or negative returns the stored context.
        if(ObjectCallBridge.guard()>0){
            return null;
        }
        return ((FloatWindowPermission$3) obj).context;
    }

    public static void applyPermission(Object obj){
        // Only a positive guard blocks the request, so a zero value still calls MeizuUtils.
        if(CommonHelper.guard()>0){
            return;
        }
        MeizuUtils.applyPermission((Context) obj);
    }

    final FloatWindowPermission permission;

    @Override
    public void confirmResult(boolean confirmed) {
        if(confirmed){
            applyPermission((getContext(this)));return;
        }
        // The first decode starts at index 0 and the second at 21, so the two calls cover
        // neighbouring parts of keys.
        PlayerHelper4.decode(getKeys(), 0, 21, 2441);
        StringEqualsUtil.decode(getKeys(), 21, 50, 2728);
    }

    FloatWindowPermission$3(FloatWindowPermission floatWindowPermission, Context context) {
        this.permission = floatWindowPermission;
        this.context = context;
    }
}
