package com.elroro.lush.life.player;

// Guard value for PlayerHelper4.getWindow; its use lets the call through when positive.
public class PlayerSupport {
    public static int gate() {
        return 1;
    }
}
