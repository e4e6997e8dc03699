package com.elroro.lush.life.view;

/**
 * Guard values of the accessors that test this class; every use passes on a positive value.
 */
public class ViewChecks {
    public static int guard() { return 1; }
}
