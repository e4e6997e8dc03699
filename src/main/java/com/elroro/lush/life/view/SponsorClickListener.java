/*
 * Forwards sponsor dialog clicks (holder, view and dialog) to Dialog.lambdaShowSponsorDialog24
 * with a captured context that is read back through PlayerHelper.
 */
package com.elroro.lush.life.view;

import android.content.Context;
import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.player.PlayerHelper;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Forwards view clicks of the sponsor dialog to {@link Dialog}.
 */
public final class SponsorClickListener implements OnViewClickListener {
    public final Context f$0;

    public SponsorClickListener(Context context) {
        this.f$0 = context;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        Context context = PlayerHelper.getContext(this);
        // Only a negative CallBridge gate lets the click through; zero or positive ignores it.
        if (CallBridge.getGate() < 0) {
            Dialog.lambdaShowSponsorDialog24(context, bindViewHolder, view, tDialog);
        }
    }
}
