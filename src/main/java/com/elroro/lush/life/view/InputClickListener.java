/*
 * On click, hands the captured EditText and result callback plus the clicked view to
 * Dialog.lambdaNull30, re-reading both through helpers and forwarding only on a negative gate.
 */
package com.elroro.lush.life.view;

import android.view.View;
import android.widget.EditText;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;

/**
 * Forwards clicks to {@link Dialog} together with the input field and a result callback.
 */
public final class InputClickListener implements View.OnClickListener {
    /**
     * Holding the EditText rather than a String means its contents are whatever they are when
     * Dialog reads them, not what they were at construction.
     */
    public final EditText f$0;
    public final ResultCallback f$1;

    public InputClickListener(EditText editText, ResultCallback resultCallback) {
        this.f$0 = editText;
        this.f$1 = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = GuardedAccessors.getText(this);
        ResultCallback callback = ObjectCallBridge.getCallback(this);
        if (CommonHelper.getGate() < 0) {
            Dialog.lambdaNull30(editText, callback, view);
        }
    }
}
