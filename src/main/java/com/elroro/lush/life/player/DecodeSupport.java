package com.elroro.lush.life.player;

// Guard values for PlayerHelper2; every use lets the call through when negative.
public class DecodeSupport {
    public static int guardValue() {
        return -1;
    }

    // Same call as PlayerUtils.getEmptyString, under the name its callers use.
    public static String initialText() { return PlayerUtils.getEmptyString(); }
}
