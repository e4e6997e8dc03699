package com.elroro.lush.life.view;

/**
 * Guard values of the accessors that test this class; every use passes on a positive value.
 */
public class ViewStateBridge {
    public static int guardValue() { return 1; }
    public static int viewStateFlag() { return 1; }
    public static int viewStateGuard() { return 1; }
}
