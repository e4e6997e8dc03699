package com.elroro.lush.life.player;

// Guard values for MainActivity; every use lets the call through when negative.
public class FragmentCalls {
    public static int state() {
        return -1;
    }
}
