package com.elroro.lush.life.player;

// Guard values for FavoriteActivity; every use lets the call through when positive.
public class PlayerGuards {
    public static int guardIndex() {
        return 1;
    }
}
