package com.elroro.lush.life.player;

// Guard values for ViewDispatchHelper; every use lets the call through when negative.
public class PlayerCheckHelper {
    public static int getCheckState() {
        return -1;
    }
}
