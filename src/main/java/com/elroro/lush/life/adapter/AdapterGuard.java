package com.elroro.lush.life.adapter;

/**
 * The guard PlayHistoryActivity reads; every use lets the call through when not negative.
 */
public class AdapterGuard {

    public static int getFlag() {
        return 1;
    }
}
