package com.elroro.lush.life.base;

/**
 * Guard value read by MyApplication; every use lets the call through when negative.
 */
public class BaseFlags {
    public static int getBaseFlag() {
        return -1;
    }
}
