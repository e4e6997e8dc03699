package com.elroro.lush.life;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.view.ViewBridge;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOG_DEBUG = false;
    public static final int VERSION_CODE = 304;
    // Encoded characters of the string constants below.
    private static final short[] encodedShorts = {2515, 2527, 2525, 2462, 2518, 2524, 2501, 2500, 2500, 2517, 2498, 2462, 2524, 2501, 2499, 2520, 2462, 2524, 2521, 2518, 2517, 2409, 2430, 2423, 2430, 2426, 2408, 2430, 1258, 1271, 1259, 1271, 1260};
    public static final String APPLICATION_ID = CastHelper.decode(getEncodedShorts(), 0, 21, 2480);
    public static final String BUILD_TYPE = ViewBridge.decode(getEncodedShorts(), 21, 7, 2331);
    public static final String VERSION_NAME = CallBridge.decode(getEncodedShorts(), 28, 5, 1241);

    public static short[] getEncodedShorts() {
        return (CallBridge.getGuard() > 0 ? null : encodedShorts);
    }
}
