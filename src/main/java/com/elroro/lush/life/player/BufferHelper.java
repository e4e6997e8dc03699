package com.elroro.lush.life.player;

// Guard values for PlayerHelper; every use lets the call through when positive.
public class BufferHelper {
    public static int getBufferState() {
        return 1;
    }
}
