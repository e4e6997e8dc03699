/*
 * Binds the input dialog by passing a captured string and result callback, plus the holder, to
 * Dialog.lambdaShowInput32. Both are fetched through helper accessors at bind time, and a positive
 * gate is required.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the input dialog to {@link Dialog}.
 */
public final class InputBindListener implements OnBindViewListener {
    /**
     * Text given at construction, fixed for the listener's life because the field is final.
     */
    public final String f$0;
    public final ResultCallback f$1;

    public InputBindListener(String str, ResultCallback resultCallback) {
        this.f$0 = str;
        this.f$1 = resultCallback;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        String text = GuardedAccessors.getText(this);
        ResultCallback callback = AppBridge.getCallback(this);
        if (PlayerHelper3.getGate() > 0) {
            Dialog.lambdaShowInput32(text, callback, bindViewHolder);
        }
    }
}
