/*
 * Binds the text dialog's views by forwarding four captured strings and the TDialog holder to
 * Dialog.lambdaShowDialog0. The strings are read back through helper accessors at bind time, and
 * forwarding requires a positive gate.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the text dialog to {@link Dialog}.
 */
public final class DownloadBindListener implements OnBindViewListener {
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;

    public DownloadBindListener(
            String str, String str2, String str3, String str4) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = str4;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        String first = ViewDispatchHelper.getF0(this);
        String s = DialogAccessors.getF1(this);
        String s2 = ViewBridge.getF2(this);
        String s3 = DialogAccessors.getF3(this);
        // With a gate of zero or less, bindView returns without touching the holder.
        if (AppBridge.getGate() > 0) {
            Dialog.lambdaShowDialog0(first, s, s2, s3, bindViewHolder);
        }
    }
}
