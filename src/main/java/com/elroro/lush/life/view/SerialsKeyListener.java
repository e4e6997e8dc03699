/*
 * Shared key listener that lets Dialog.lambdaShowDownloadSerials29 decide whether a key is
 * consumed when the DialogAccessors gate is zero or more.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Forwards key events of the download serials dialog to {@link Dialog}.
 */
public final class SerialsKeyListener implements DialogInterface.OnKeyListener {
    public static final SerialsKeyListener INSTANCE = new SerialsKeyListener();

    private SerialsKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (DialogAccessors.getGate() >= 0) {
            return Dialog.lambdaShowDownloadSerials29(dialog, keyCode, event);
        }
        // With a negative gate it returns false, leaving the key for default handling.
        return false;
    }
}
