/*
 * Relays a click to Dialog.lambdaNull31 with the captured result callback, read back through
 * ObjectAccessors, when the CommonHelper gate is zero or less.
 */
package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.CommonHelper;

/**
 * Forwards clicks to {@link Dialog} together with a result callback.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultCallback f$0;

    public ResultClickListener(ResultCallback resultCallback) {
        this.f$0 = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback callback = ObjectAccessors.getCallback(this);
        // A positive gate means the click has no effect here.
        if (CommonHelper.getGate() <= 0) {
            Dialog.lambdaNull31(callback, view);
        }
    }
}
