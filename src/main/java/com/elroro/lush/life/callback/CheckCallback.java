/*
 * Receives a check result: a count passed as text, plus an int refresh flag.
 */
package com.elroro.lush.life.callback;

public interface CheckCallback {
    void checked(String successNum, int needrefresh);
}
