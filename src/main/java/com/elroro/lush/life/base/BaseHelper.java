package com.elroro.lush.life.base;

/**
 * Guard value read by PlayTypeBean; every use lets the call through when positive.
 */
public class BaseHelper {
    public static int guardValue() {
        return 1;
    }
}
