/*
 * Shared key listener that returns Dialog.lambdaShowSponsorDialog25's verdict on whether a key is
 * consumed, under a positive gate.
 */
package com.elroro.lush.life.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.elroro.lush.life.network.CallBridgeHelper;

/**
 * Forwards key events of the sponsor dialog to {@link Dialog}.
 */
public final class SponsorKeyListener implements DialogInterface.OnKeyListener {
    public static final SponsorKeyListener INSTANCE = new SponsorKeyListener();

    private SponsorKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (CallBridgeHelper.getGate() > 0) {
            return Dialog.lambdaShowSponsorDialog25(dialog, keyCode, event);
        }
        // Otherwise it returns false, so the dialog handles the key normally.
        return false;
    }
}
