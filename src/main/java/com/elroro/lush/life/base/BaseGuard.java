package com.elroro.lush.life.base;

/**
 * Guard value read by ObjectCallBridge; every use lets the call through when negative.
 */
public class BaseGuard {
    public static int getFlagValue() {
        return -1;
    }
}
