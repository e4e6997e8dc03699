// Stand-in for XFloatView's HuaweiUtils (the Huawei ROM's float window permission): asks for it through
// the system's standard overlay permission screen for this app.
package com.xuexiang.xfloatview.permission.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class HuaweiUtils {

    public static void applyPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
