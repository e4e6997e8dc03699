package com.elroro.lush.life.player;

// Guard values for PlayerFragment$7; every use lets the call through when positive.
public class ListBridge {
    public static int getMoveFlag() {
        return 1;
    }
}
