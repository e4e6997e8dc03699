package com.elroro.lush.life.player;

// Guard values for PlayHistoryActivity, LiveFragment and PlayerHelper2; getFlag and guardValue let
// the call through when negative, isReady when positive.
public class PlayerGuard {
    public static int getFlag() {
        return -1;
    }

    public static int isReady() {
        return 1;
    }

    public static int guardValue() {
        return -1;
    }
}
