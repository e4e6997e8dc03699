package com.elroro.lush.life.var;

/**
 * Guard value read by LiveFragment; its use lets the call through when zero or positive.
 */
public class GuardFlags {
    public static int isReady() {
        return 1;
    }
}
