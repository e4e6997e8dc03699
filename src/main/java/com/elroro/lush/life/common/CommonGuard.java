/*
 * Two constant guard values, both -1, for callers that test their sign.
 */
package com.elroro.lush.life.common;

public class CommonGuard {

    public static int guardValue() { return -1; }

    public static int stateGuard() { return -1; }
}
