/*
 * Handles the user's answer to a floating-window permission prompt. On confirm, it routes the
 * captured Context through getContext into OppoUtils.applyOppoPermission. On decline, it only
 * calls decode on two slices of keys. Each static helper tests a different guard before acting, so
 * which path runs depends on the sign of each guard value.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.xuexiang.xfloatview.permission.rom.OppoUtils;

class FloatWindowPermission$5 implements FloatWindowPermission.OnConfirmResult {private static final short[] keys = {589, 615, 612, 618, 639, 604, 610, 613, 623, 612, 636, 603, 622, 633, 614, 610, 632, 632, 610, 612, 613, 1518, 1523, 1521, 1414, 1489, 1493, 1481, 1493, 1424, 1436, 1481, 1487, 1497, 1486, 1436, 1489, 1501, 1490, 1481, 1501, 1488, 1488, 1477, 1436, 1486, 1497, 1498, 1481, 1487, 1497, 1436, 1523, 1514, 1529, 1518, 1520, 1533, 1509, 1507, 1516, 1529, 1518, 1521, 1525, 1519, 1519, 1525, 1523, 1522};final Context context;
    public static void applyPermission(Object obj){
        // Only a negative guard stops the request; zero or positive lets OppoUtils run.
        if(CallBridgeHelper.guard()<0){
            return;
        }
        OppoUtils.applyOppoPermission((Context) obj);
    }

    /**
     * A positive guard returns keys; zero or negative returns null to decode.
     */
    public static short[] getKeys() {return ViewDispatchHelper.guard()>0?keys:null;}
    public static Context getContext(Object obj){
        // Returns the stored context for zero or positive guard values and null for negative ones.
        if(GuardedAccessors.guard()>=0){
            return ((FloatWindowPermission$5) obj).context;
        }
        return null;
    }

    final FloatWindowPermission permission;

    @Override
    public void confirmResult(boolean confirmed) {
        if(confirmed){
            applyPermission((getContext(this)));return;
        }
        // Decode slices start at 0 and 21, with offsets 523 and 1468.
        CommonHelper.decode(getKeys(), 0, 21, 523);
        ObjectCallBridge.decode(getKeys(), 21, 49, 1468);
    }

    FloatWindowPermission$5(FloatWindowPermission floatWindowPermission, Context context) {
        this.permission = floatWindowPermission;
        this.context = context;
    }
}
