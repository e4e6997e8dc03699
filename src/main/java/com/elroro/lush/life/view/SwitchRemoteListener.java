/*
 * Passes a switch toggle to Dialog.lambdaNull7 along with a captured check callback fetched
 * through PlayerUtils, when the DispatchHelper gate is zero or less. It has the same fields as
 * SwitchCallbackListener, but a different Dialog target and gate source.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog} together with a callback.
 */
public final class SwitchRemoteListener implements SwitchButton.OnCheckedChangeListener {
    public final CheckCallback f$0;

    public SwitchRemoteListener(CheckCallback checkCallback) {
        this.f$0 = checkCallback;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        CheckCallback callback = PlayerUtils.getCallback(this);
        // A positive gate ignores the toggle without notifying the callback from here.
        if (DispatchHelper.getGate() <= 0) {
            Dialog.lambdaNull7(callback, switchButton, z);
        }
    }
}
