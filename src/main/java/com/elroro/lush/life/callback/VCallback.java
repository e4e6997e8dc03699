/*
 * Signals success or failure without any result value.
 */
package com.elroro.lush.life.callback;

public interface VCallback {
    void success();

    void fail();
}
