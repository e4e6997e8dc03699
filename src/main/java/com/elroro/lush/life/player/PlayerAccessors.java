package com.elroro.lush.life.player;

// Guard values for AdStatusBean; every use lets the call through when negative.
public class PlayerAccessors {
    public static int guard() {
        return -1;
    }
}
