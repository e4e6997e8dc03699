/*
 * Forwards a switch toggle to Dialog.lambdaNull8 together with a captured check callback and
 * context, each re-read through its own helper. It mirrors CheckContextSwitchListener's fields but
 * targets lambdaNull8 and forwards on a gate of zero or more rather than a negative one.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.var.AppBridge;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog} together with a callback and a context.
 */
public final class TwoCheckSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final CheckCallback f$0;
    public final Context f$1;

    public TwoCheckSwitchListener(
            CheckCallback checkCallback, Context context) {
        this.f$0 = checkCallback;
        this.f$1 = context;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        CheckCallback callback = CastUtils.getCallback(this);
        Context context = ViewBridge.getContext(this);
        // With a negative gate the toggle is ignored here.
        if (AppBridge.getGate() >= 0) {
            Dialog.lambdaNull8(callback, context, switchButton, z);
        }
    }
}
