// Stand-in for XFloatView's OppoUtils (the Oppo ROM's float window permission): asks for it through
// the system's standard overlay permission screen for this app, as HuaweiUtils does.
package com.xuexiang.xfloatview.permission.rom;

import android.content.Context;

public class OppoUtils {

    public static void applyOppoPermission(Context context) {
        HuaweiUtils.applyPermission(context);
    }
}
