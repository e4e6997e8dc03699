package com.elroro.lush.life.player;

import androidx.appcompat.app.AppCompatDelegate;

// Members MainActivity reads; state() lets its call through when not negative.
public class ChannelCalls {
    /**
     * The app-wide night mode; MainActivity switches its own to night (2) when this is "no" (1).
     */
    public static int mode() {
        return AppCompatDelegate.getDefaultNightMode();
    }

    public static int state() {
        return 1;
    }
}
