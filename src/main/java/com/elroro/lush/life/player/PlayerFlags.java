package com.elroro.lush.life.player;

// Guard values for PlayerActivity$8 and $9; every use lets the call through when negative.
public class PlayerFlags {
    public static int checkValue() {
        return -1;
    }
}
