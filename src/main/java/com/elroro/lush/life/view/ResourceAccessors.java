package com.elroro.lush.life.view;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Static pass-throughs used by ScreenUtils; each forwards to the ViewBridge wrapper that does the
 * job.
 */
public class ResourceAccessors {
    public static Resources.Theme getTheme(Object context) {
        return ViewBridge.getContextTheme(context);
    }
    public static Configuration getConfiguration(Object resources) {
        return ViewBridge.getConfiguration(resources);
    }
}
