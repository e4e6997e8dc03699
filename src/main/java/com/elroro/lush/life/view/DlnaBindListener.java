/*
 * Binds the DLNA dialog's views by passing a flag, a list, an item-click listener and a context,
 * all captured at construction, to Dialog.lambdaShowDLNADialog17 together with the holder TDialog
 * supplies. Each captured value is fetched back through a different helper accessor when bindView
 * runs, and the forward happens only when the gate value is positive.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

import java.util.List;

/**
 * Forwards view binding of the DLNA dialog to {@link Dialog}.
 */
public final class DlnaBindListener implements OnBindViewListener {
    public final boolean f$0;
    /**
     * Raw List, so its element type is not checked at compile time.
     */
    public final List f$1;
    public final ChannelListAdapter.OnItemClickListener f$2;
    public final Context f$3;

    public DlnaBindListener(
            boolean z, List list,
            ChannelListAdapter.OnItemClickListener listener,
            Context context) {
        this.f$0 = z;
        this.f$1 = list;
        this.f$2 = listener;
        this.f$3 = context;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        boolean z = ViewDispatchHelper.getFlag(this);
        List list = DialogAccessors.getList(this);
        ChannelListAdapter.OnItemClickListener listener = ViewBridge.getListener(this);
        Context context = CommonHelper.getContext(this);
        // A gate of zero or less makes bindView return without this listener populating any views.
        if (AppBridge.getGate() > 0) {
            Dialog.lambdaShowDLNADialog17(z, list, listener, context, bindViewHolder);
        }
    }
}
