/*
 * Relays a switch toggle and its new state to Dialog.lambdaNull6 with the captured check callback,
 * read back through ViewBridge, when the ObjectCallBridge gate is zero or less.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.CheckCallback;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog} together with a callback.
 */
public final class SwitchCallbackListener implements SwitchButton.OnCheckedChangeListener {
    public final CheckCallback f$0;

    public SwitchCallbackListener(CheckCallback checkCallback) {
        this.f$0 = checkCallback;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        CheckCallback callback = ViewBridge.getCallback(this);
        // A positive gate drops the toggle, and the switch's own state is not reverted here.
        if (ObjectCallBridge.getGate() <= 0) {
            Dialog.lambdaNull6(callback, switchButton, z);
        }
    }
}
