// Stand-in for XFloatView's MeizuUtils (the Meizu ROM's float window permission): asks for it through
// the system's standard overlay permission screen for this app, as HuaweiUtils does.
package com.xuexiang.xfloatview.permission.rom;

import android.content.Context;

public class MeizuUtils {

    public static void applyPermission(Context context) {
        HuaweiUtils.applyPermission(context);
    }
}
