/*
 * Implements LongCallback so that a long result reaches Dialog.lambdaNull11 together with a
 * captured text view and check callback. It has the same shape as DownloadSeekLongListener, but it
 * forwards when the AppBridge gate is zero or more instead of negative.
 */
package com.elroro.lush.life.view;

import android.widget.TextView;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.var.AppBridge;

/**
 * Forwards a long result to {@link Dialog} together with a text view and a callback.
 */
public final class SeekLongListener implements LongCallback {
    public final TextView f$0;
    public final CheckCallback f$1;

    public SeekLongListener(TextView textView, CheckCallback checkCallback) {
        this.f$0 = textView;
        this.f$1 = checkCallback;
    }

    @Override
    public final void success(long result) {
        TextView view = ViewBridge.getView(this);
        CheckCallback callback = AppBridge.getCallback(this);
        if (AppBridge.getGate() >= 0) {
            Dialog.lambdaNull11(view, callback, result);
        }
    }
}
