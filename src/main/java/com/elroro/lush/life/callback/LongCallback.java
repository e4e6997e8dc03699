/*
 * Delivers one long result value on success.
 */
package com.elroro.lush.life.callback;

public interface LongCallback {
    void success(long successNum);
}
