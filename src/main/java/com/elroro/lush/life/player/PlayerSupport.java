package com.elroro.lush.life.player;

import android.view.View;

// Guard value for PlayerHelper4.getWindow; its use lets the call through when positive.
public class PlayerSupport {
    public static int gate() {
        return 1;
    }

    // Same call as PlayerHelper4.findViewById, under the name its callers use.
    public static View findViewById(final Object receiver, final int viewId) { return PlayerHelper4.findViewById(receiver, viewId); }
}
