package com.elroro.lush.life.player;

import android.view.View;

// Guard value for LiveFragment's accessors; every use lets the call through when negative.
public class PlayerViews {
    public static int isReady() {
        return -1;
    }

    // Same call as PlayerHelper4.findViewById, under the name its callers use.
    public static View findViewById(final Object receiver, final int viewId) { return PlayerHelper4.findViewById(receiver, viewId); }
}
