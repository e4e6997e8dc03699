/*
 * Shared key listener that lets Dialog.lambdaShowDownloadSet27 decide whether a key event is
 * consumed, provided the gate is zero or below.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elroro.lush.life.player.PlayerUtils;

/**
 * Forwards key events of the download settings dialog to {@link Dialog}.
 */
public final class DownloadSetKeyListener implements DialogInterface.OnKeyListener {
    public static final DownloadSetKeyListener INSTANCE = new DownloadSetKeyListener();

    private DownloadSetKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (PlayerUtils.getGate() <= 0) {
            return Dialog.lambdaShowDownloadSet27(dialog, keyCode, event);
        }
        // A positive gate reports the key as unconsumed, so Android continues its normal dispatch.
        return false;
    }
}
