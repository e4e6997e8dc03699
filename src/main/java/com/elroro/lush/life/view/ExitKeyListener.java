/*
 * Shared key listener whose result comes from Dialog.lambdaShowExitDialog20 when the gate is zero
 * or less.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elroro.lush.life.callback.StringDecoder;

/**
 * Forwards key events of the exit dialog to {@link Dialog}.
 */
public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    public static final ExitKeyListener INSTANCE = new ExitKeyListener();

    private ExitKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (StringDecoder.getGate() <= 0) {
            return Dialog.lambdaShowExitDialog20(dialog, keyCode, event);
        }
        // With a positive gate the key is not consumed, so default dialog key handling continues.
        return false;
    }
}
