/*
 * Timer that ignores ticks and, on finishing, releases the fragment's player through PlayerHelper3
 * and then logs a message decoded from its four-element array.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;

import com.elroro.lush.life.var.AppBridge;

class PlayerFragment$4 extends CountDownTimer {
    // Encoded string data, decoded by range at each use
    private static final short[] ENCODED_STRINGS = {25252, 25399, -27888, -29210};
    final PlayerFragment outer;

    PlayerFragment$4(PlayerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        PlayerHelper3.releasePlayer(getOuter(this));
        PlayerHelper3.logMessage(AppBridge.decodeString(getEncodedStrings(), 0, 4, 1545));
    }

    public static PlayerFragment getOuter(Object object) {
        // Passes the fragment on when AppBridge.gate() is non-negative, which is looser than the
        // array accessor below.
        return AppBridge.gate() >= 0 ? ((PlayerFragment$4) object).outer : null;
    }

    public static short[] getEncodedStrings() {
        // Needs AppBridge.gate() to be strictly positive, so when the gate is 0 the release still
        // runs but the decoder receives null.
        return AppBridge.gate() > 0 ? ENCODED_STRINGS : null;
    }
}
