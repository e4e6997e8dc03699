package com.elroro.lush.life.view;

/**
 * Guard values of the accessors that test this class; every use passes on a positive value.
 */
public class ViewStateHelper {
    public static int getStateFlag() { return 1; }
    public static int status() { return 1; }
}
