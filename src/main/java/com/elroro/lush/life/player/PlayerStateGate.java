package com.elroro.lush.life.player;

// Guard values for the wrappers in PlayerHelper and PlayerUtils; every use lets the call through when positive.
public class PlayerStateGate {
    public static int getGateState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }
}
