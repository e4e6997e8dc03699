/*
 * Shared stateless key listener that hands dialog key events to Dialog.lambdaShowDialog2 and
 * returns its verdict as the consumed flag.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elroro.lush.life.network.CallBridgeHelper;

/**
 * Forwards key events of the text dialog to {@link Dialog}.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final DialogKeyListener INSTANCE = new DialogKeyListener();

    private DialogKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (CallBridgeHelper.getGate() > 0) {
            return Dialog.lambdaShowDialog2(dialog, keyCode, event);
        }
        // False tells Android the key was not consumed, so the dialog's default key handling
        // proceeds.
        return false;
    }
}
