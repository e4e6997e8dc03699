/*
 * Reports either a string result on success or a failure with no details.
 */
package com.elroro.lush.life.callback;

public interface ResultCallback {
    void success(String res);

    void fail();
}
