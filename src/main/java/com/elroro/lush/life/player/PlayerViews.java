package com.elroro.lush.life.player;

// Guard value for LiveFragment's accessors; every use lets the call through when negative.
public class PlayerViews {
    public static int isReady() {
        return -1;
    }
}
