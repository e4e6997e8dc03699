package com.elroro.lush.life.view;

/**
 * Static pass-throughs used by VideoItmeBean and MainActivity.
 */
public class ViewText {
    public static StringBuilder append(Object obj, Object str) {
        return state() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static String decode(short[] input, int offset, int length, int key) {
        return ViewDispatchHelper.decode(input, offset, length, key);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int state() { return 1; }
}
