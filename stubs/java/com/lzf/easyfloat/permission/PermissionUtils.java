// Stand-in for EasyFloat's PermissionUtils: the permission to draw over other apps. Granted
// already: reports true at once (on the main thread). Not granted: opens the system's overlay
// permission screen for this app and reports false, the state at that moment.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        boolean granted = Settings.canDrawOverlays(activity);
        if (!granted) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
        new Handler(Looper.getMainLooper()).post(() -> result.permissionResult(granted));
    }
}
