/*
 * Turns a TDialog view click into a call on Dialog.lambdaShowDialog1, passing the captured click
 * callback plus the holder, clicked view and dialog from the event.
 */
package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.network.DispatchHelper;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Forwards view clicks of the text dialog to {@link Dialog}.
 */
public final class ClickViewListener implements OnViewClickListener {
    public final ClickCallback f$0;

    public ClickViewListener(ClickCallback clickCallback) {
        this.f$0 = clickCallback;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // The callback is read back through a helper accessor that is passed this listener, not
        // taken from f$0 directly.
        ClickCallback callback = DispatchHelper.getCallback(this);
        // Only a gate value of zero or more lets the click through; a negative one ignores it.
        if (ViewBridge.getGate() >= 0) {
            Dialog.lambdaShowDialog1(callback, bindViewHolder, view, tDialog);
        }
    }
}
