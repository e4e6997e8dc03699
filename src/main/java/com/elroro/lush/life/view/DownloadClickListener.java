/*
 * Handles a plain view click by forwarding five captured values (a context, a fragment manager, a
 * long, a text view and a check callback) along with the clicked view to Dialog.lambdaNull14. Each
 * value is re-fetched at click time through a separate static helper taking this listener. The
 * forward only happens when the gate from CastHelper is positive; otherwise the click does
 * nothing.
 */
package com.elroro.lush.life.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;

/**
 * Forwards clicks to {@link Dialog} together with the captured values.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final Context f$0;
    public final FragmentManager f$1;
    /**
     * A primitive long captured by value, so later changes at the creation site do not reach it.
     */
    public final long f$2;
    public final TextView f$3;
    public final CheckCallback f$4;

    public DownloadClickListener(
            Context context, FragmentManager fragmentManager, long j, TextView textView, CheckCallback checkCallback) {
        this.f$0 = context;
        this.f$1 = fragmentManager;
        this.f$2 = j;
        this.f$3 = textView;
        this.f$4 = checkCallback;
    }

    @Override
    public final void onClick(View view) {
        Context context = DispatchHelper.getContext(this);
        FragmentManager manager = PlayerUtils.getManager(this);
        long j = AppBridge.getLong(this);
        // Named view2 so it does not clash with the clicked view parameter, which Dialog also
        // receives.
        TextView view2 = AppBridge.getView(this);
        CheckCallback callback = PlayerHelper3.getCallback(this);
        if (CastHelper.getGate() > 0) {
            Dialog.lambdaNull14(context, manager, j, view2, callback, view);
        }
    }
}
