/*
 * Lets a caller react to a confirm or a cancel choice.
 */
package com.elroro.lush.life.callback;

public interface ClickCallback {
    void onOk();

    void onCancel();
}
