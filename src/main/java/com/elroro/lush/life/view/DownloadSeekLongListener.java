/*
 * Receives a long through LongCallback.success and relays it to Dialog.lambdaNull13 along with a
 * captured text view and check callback. Both captured values are read back via helper accessors,
 * and only a negative gate from PlayerHelper4 lets the result through.
 */
package com.elroro.lush.life.view;

import android.widget.TextView;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.player.PlayerHelper4;

/**
 * Forwards a long result to {@link Dialog} together with a text view and a callback.
 */
public final class DownloadSeekLongListener implements LongCallback {
    public final TextView f$0;
    public final CheckCallback f$1;

    public DownloadSeekLongListener(TextView textView, CheckCallback checkCallback) {
        this.f$0 = textView;
        this.f$1 = checkCallback;
    }

    @Override
    public final void success(long result) {
        TextView view = PlayerHelper4.getView(this);
        CheckCallback callback = ObjectCallBridge.getCallback(this);
        // A gate of zero or more discards the result, and nothing else here reports it.
        if (PlayerHelper4.getGate() < 0) {
            Dialog.lambdaNull13(view, callback, result);
        }
    }
}
