package com.elroro.lush.life.player;

// Guard value for the wrappers in ViewDispatchHelper; every use lets the call through when positive.
public class PlayerStateHelper {
    public static int getPlayerState() {
        return 1;
    }
}
