package com.elroro.lush.life.player;

// Guard values for VideoItmeBean; every use lets the call through when positive.
public class PlayerBuffer {
    public static int guard() {
        return 1;
    }
}
