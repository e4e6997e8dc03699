package com.elroro.lush.life.callback;

/**
 * Guard value read by MainActivity; every use lets the call through when negative.
 */
public class CallbackState {
    public static int state() {
        return -1;
    }
}
