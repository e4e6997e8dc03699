package com.elroro.lush.life.player;

// Guard values for PlayerHelper2; every use lets the call through when positive.
public class BufferSupport {
    public static int guardValue() {
        return 1;
    }
}
