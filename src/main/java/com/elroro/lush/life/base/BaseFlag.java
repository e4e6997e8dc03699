package com.elroro.lush.life.base;

/**
 * Guard value read by ObjectCallBridge; every use lets the call through when positive.
 */
public class BaseFlag {
    public static int getFlagValue() {
        return 1;
    }
}
