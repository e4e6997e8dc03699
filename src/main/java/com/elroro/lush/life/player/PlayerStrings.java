package com.elroro.lush.life.player;

// Guard value for the bean accessors; every use lets the call through when positive.
public class PlayerStrings {
    public static int guardLevel() {
        return 1;
    }
}
