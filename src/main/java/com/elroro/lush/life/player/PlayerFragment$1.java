/*
 * Callback that reports the outcome of an operation by showing one of two messages through
 * CallBridge.showMessage, each decoded from a different range of the same short array.
 */
package com.elroro.lush.life.player;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.var.AppBridge;

class PlayerFragment$1 implements VCallback {
    // Encoded string data, decoded by range at each use
    private static final short[] ENCODED_STRINGS = {26474, 21438, 23665, -30619, 28203, 23295, 17372, 22361, 28177, 24222};
    final PlayerFragment outer;

    PlayerFragment$1(PlayerFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void success() {
        // Success and failure decode different slices of ENCODED_STRINGS with different keys, so
        // any change to the array means updating both index pairs.
        CallBridge.showMessage(CommonHelper.decode(getEncodedStrings(), 4, 6, 3073));
    }

    @Override
    public void fail() {
        CallBridge.showMessage(AppBridge.decodeString(getEncodedStrings(), 0, 4, 1344));
    }

    /**
     * Hands out the shared array only when ViewBridge.gate() is positive; otherwise the decoders
     * receive null.
     */
    public static short[] getEncodedStrings() {
        return ViewBridge.gate() > 0 ? ENCODED_STRINGS : null;
    }
}
