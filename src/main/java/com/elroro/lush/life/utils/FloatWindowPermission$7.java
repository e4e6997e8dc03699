/*
 * Adapts a ClickCallback to an OnConfirmResult: onOk forwards true and onCancel forwards false,
 * together with the stored result, to AppBridge.confirmResult. The result is read through
 * getResult, which returns null when CallBridge.guard() is positive.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.var.AppBridge;

class FloatWindowPermission$7 implements ClickCallback {
    final FloatWindowPermission.OnConfirmResult result;

    @Override
    public void onCancel() {
        AppBridge.confirmResult((getResult(this)), false);
    }

    @Override
    public void onOk() {
        AppBridge.confirmResult((getResult(this)), true);
    }

    public static FloatWindowPermission.OnConfirmResult getResult(Object obj){
        // Zero or negative guard values return the stored callback; positive ones return null.
        if(CallBridge.guard()<=0){
            return ((FloatWindowPermission$7) obj).result;
        }
        return null;
    }

    final FloatWindowPermission permission;

    FloatWindowPermission$7(FloatWindowPermission floatWindowPermission, FloatWindowPermission.OnConfirmResult onConfirmResult) {
        this.permission = floatWindowPermission;
        this.result = onConfirmResult;
    }
}
