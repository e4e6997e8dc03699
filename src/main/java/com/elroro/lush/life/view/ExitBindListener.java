/*
 * Binds the exit dialog's views by handing the captured context and TDialog's holder to
 * Dialog.lambdaShowExitDialog18, reading the context back through a helper first.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.callback.StringDecoder;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the exit dialog to {@link Dialog}.
 */
public final class ExitBindListener implements OnBindViewListener {
    public final Context f$0;

    public ExitBindListener(Context context) {
        this.f$0 = context;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        Context context = ViewDispatchHelper.getContext(this);
        // Only a negative gate from StringDecoder lets binding through.
        if (StringDecoder.getGate() < 0) {
            Dialog.lambdaShowExitDialog18(context, bindViewHolder);
        }
    }
}
