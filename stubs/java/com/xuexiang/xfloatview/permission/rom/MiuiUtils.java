// Stand-in for XFloatView's MiuiUtils (the Miui ROM's float window permission): asks for it through
// the system's standard overlay permission screen for this app, as HuaweiUtils does.
package com.xuexiang.xfloatview.permission.rom;

import android.content.Context;

public class MiuiUtils {

    public static void applyMiuiPermission(Context context) {
        HuaweiUtils.applyPermission(context);
    }
}
