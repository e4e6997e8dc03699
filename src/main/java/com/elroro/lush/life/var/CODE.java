/*
 * Mutable static int codes 0, 1 and 2 for the three move kinds.
 */
package com.elroro.lush.life.var;

public class CODE {
    public static int MOVE_UNKNOW = 0;
    public static int MOVE_X = 1;
    public static int MOVE_Y = 2;
}
