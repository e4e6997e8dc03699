package com.elroro.lush.life.view;

/**
 * Guard values of the accessors that test this class; every use passes on a positive value.
 */
public class ViewGuard {
    public static int guardValue() { return 1; }
    public static int getFlagValue() { return 1; }
}
