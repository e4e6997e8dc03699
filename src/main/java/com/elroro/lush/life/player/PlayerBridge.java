package com.elroro.lush.life.player;

// Guard values for SearchChannelBean, SkipStartEndBean, FavoriteActivity, PlayerFragment$8 and
// ReadDetailXpath; getHandlerFlag lets the call through when negative, the others when positive.
public class PlayerBridge {
    public static int getHandlerFlag() {
        return -1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardLog() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }
}
