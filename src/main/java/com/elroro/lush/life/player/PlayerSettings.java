package com.elroro.lush.life.player;

// Guard values for LiveFragment; every use lets the call through when positive.
public class PlayerSettings {
    public static int isReady() {
        return 1;
    }
}
