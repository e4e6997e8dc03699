/*
 * Forwards seekbar dialog view clicks, with the holder, view and dialog, to
 * Dialog.lambdaShowSeekbarDialog22 together with the captured LongCallback. The callback is read
 * back through CallBridge at click time, and a negative gate is needed.
 */
package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.player.PlayerHelper4;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Forwards view clicks of the seekbar dialog to {@link Dialog}.
 */
public final class SeekClickListener implements OnViewClickListener {
    /**
     * Handed on to Dialog; this class never calls success on it itself.
     */
    public final LongCallback f$0;

    public SeekClickListener(LongCallback longCallback) {
        this.f$0 = longCallback;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        LongCallback callback = CallBridge.getCallback(this);
        if (PlayerHelper4.getGate() < 0) {
            Dialog.lambdaShowSeekbarDialog22(callback, bindViewHolder, view, tDialog);
        }
    }
}
