/*
 * Adapts a SwitchButton checked-change event into a call on Dialog.lambdaNull5, carrying the
 * callback and context captured at construction along with the switch and its new state. Both
 * captured values are fetched back through static helper accessors when the event fires, and the
 * call is made only if a gate value is negative.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog} together with a callback and a context.
 */
public final class CheckContextSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final CheckCallback f$0;
    public final Context f$1;

    public CheckContextSwitchListener(
            CheckCallback checkCallback, Context context) {
        this.f$0 = checkCallback;
        this.f$1 = context;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        CheckCallback callback = CallBridgeHelper.getCallback(this);
        Context context = CastHelper.getContext(this);
        // A gate of zero or more drops the event silently, and nothing is reported back to the
        // switch.
        if (DispatchHelper.getGate() < 0) {
            Dialog.lambdaNull5(callback, context, switchButton, z);
        }
    }
}
