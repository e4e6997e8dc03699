/*
 * Binds the "more" dialog's views by handing four captured values (a context, a check callback, a
 * PlayerViewModel and a FragmentManager) to Dialog.lambdaShowMoreDialog15 with the holder TDialog
 * passes in. Each value is re-read through a different static helper taking this listener, and the
 * call proceeds only when the gate from ViewDispatchHelper is zero or more.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the more dialog to {@link Dialog}.
 */
public final class MoreBindListener implements OnBindViewListener {
    public final Context f$0;
    public final CheckCallback f$1;
    /**
     * Captured by reference, so Dialog receives the same view model object, with whatever state it
     * holds at bind time.
     */
    public final PlayerViewModel f$2;
    public final FragmentManager f$3;

    public MoreBindListener(
            Context context,
            CheckCallback checkCallback,
            PlayerViewModel playerViewModel,
            FragmentManager fragmentManager) {
        this.f$0 = context;
        this.f$1 = checkCallback;
        this.f$2 = playerViewModel;
        this.f$3 = fragmentManager;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        Context context = PlayerHelper2.getContext(this);
        CheckCallback callback = PlayerHelper3.getCallback(this);
        PlayerViewModel model = AppBridge.getModel(this);
        FragmentManager manager = ObjectCallBridge.getManager(this);
        // A negative gate leaves the holder untouched by this listener.
        if (ViewDispatchHelper.getGate() >= 0) {
            Dialog.lambdaShowMoreDialog15(context, callback, model, manager, bindViewHolder);
        }
    }
}
