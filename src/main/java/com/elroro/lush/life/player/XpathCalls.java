package com.elroro.lush.life.player;

// Guard value for MainActivity's accessors; every use lets the call through when not positive.
public class XpathCalls {
    public static int state() {
        return -1;
    }
}
