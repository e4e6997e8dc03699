package com.elroro.lush.life.player;

import androidx.appcompat.app.AppCompatActivity;

// Members MainActivity reads; state() lets its call through when not negative.
public class ModeCalls {
    /**
     * Sets the activity's own night mode, for example 2 (AppCompatDelegate.MODE_NIGHT_YES).
     */
    public static void applyMode(Object activity, int mode) {
        ((AppCompatActivity) activity).getDelegate().setLocalNightMode(mode);
    }

    public static int state() {
        return 1;
    }
}
