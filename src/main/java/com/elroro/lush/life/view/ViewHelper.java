package com.elroro.lush.life.view;

/**
 * Static pass-throughs used by PlayTypeBean, GuardedAccessors and SplashAdActivity$1.
 */
public class ViewHelper {
    public static StringBuilder appendString(Object obj, Object str) {
        return guardValue() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static void logMessage(Object message) {
        ViewBridge.logMessage(message);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int guardValue() { return 1; }
}
