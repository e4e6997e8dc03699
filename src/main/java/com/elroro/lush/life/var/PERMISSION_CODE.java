/*
 * Mutable static int codes 1 and 2 telling two permission requests apart.
 */
package com.elroro.lush.life.var;

public class PERMISSION_CODE {
    public static int FAVORITE_CODE = 1;
    public static int MAIN_CODE = 2;
}
