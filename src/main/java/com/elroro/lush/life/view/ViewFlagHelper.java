package com.elroro.lush.life.view;

/**
 * Guard values of the accessors that test this class; every use passes on a positive value.
 */
public class ViewFlagHelper {
    public static int guardValue() { return 1; }
}
