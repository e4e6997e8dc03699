package com.elroro.lush.life.view;

import android.content.Intent;

/**
 * Static pass-throughs used by MainActivity; each forwards to the ViewBridge wrapper that does the
 * job.
 */
public class ViewCalls {
    public static void showMessage(Object message) {
        ViewBridge.showMessage(message);
    }
    // Reads the web (xpath) channel list; the callback receives it.
    public static void loadChannel(Object context, Object callback) {
        ViewBridge.getWebChannel(context, callback);
    }
    public static Intent addCategory(Object intent, Object category) {
        return ViewBridge.addIntentCategory(intent, category);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int state() { return 1; }
}
