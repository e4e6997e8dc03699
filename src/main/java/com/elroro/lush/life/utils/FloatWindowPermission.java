package com.elroro.lush.life.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Float window permission. Its per-ROM confirm callbacks are FloatWindowPermission$2..$6 (Huawei,
 * Meizu, MIUI, Oppo, the common route) and FloatWindowPermission$7 turns dialog clicks into
 * OnConfirmResult answers.
 */
public class FloatWindowPermission {

    /**
     * Opens the system screen where the user allows this app to draw over other apps.
     */
    public static void commonROMPermissionApplyInternal(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public interface OnConfirmResult {
        void confirmResult(boolean confirmed);
    }
}
