package com.elroro.lush.life.player;

// Guard values for VideoItmeBean; every use lets the call through when negative.
public class PlayerDecoder {
    public static int guard() {
        return -1;
    }
}
