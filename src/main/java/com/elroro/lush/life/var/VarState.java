package com.elroro.lush.life.var;

/**
 * Guard value read by MainActivity; every use lets the call through when positive.
 */
public class VarState {
    public static int state() {
        return 1;
    }
}
