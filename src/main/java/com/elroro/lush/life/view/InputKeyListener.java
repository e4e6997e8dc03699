/*
 * Shared key listener that asks Dialog.lambdaShowInput33 for the consumed verdict while the gate
 * is negative.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elroro.lush.life.base.ObjectCallBridge;

/**
 * Forwards key events of the input dialog to {@link Dialog}.
 */
public final class InputKeyListener implements DialogInterface.OnKeyListener {
    public static final InputKeyListener INSTANCE = new InputKeyListener();

    private InputKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (ObjectCallBridge.getGate() < 0) {
            return Dialog.lambdaShowInput33(dialog, keyCode, event);
        }
        // Otherwise returns false, so the key passes on to the dialog's default handling.
        return false;
    }
}
