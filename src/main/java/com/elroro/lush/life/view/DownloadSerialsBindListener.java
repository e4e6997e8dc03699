/*
 * Populates the download serials dialog by passing a captured ChannelListBean, item-click listener
 * and context, plus the bind holder, to Dialog.lambdaShowDownloadSerials28. The values come back
 * through three different helper accessors when TDialog calls bindView, and binding proceeds only
 * on a positive gate.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Forwards view binding of the download serials dialog to {@link Dialog}.
 */
public final class DownloadSerialsBindListener implements OnBindViewListener {
    public final ChannelListBean f$0;
    public final ChannelListAdapter.OnItemClickListener f$1;
    public final Context f$2;

    public DownloadSerialsBindListener(
            ChannelListBean channelListBean,
            ChannelListAdapter.OnItemClickListener listener,
            Context context) {
        this.f$0 = channelListBean;
        this.f$1 = listener;
        this.f$2 = context;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        ChannelListBean bean = DispatchHelper.getBean(this);
        ChannelListAdapter.OnItemClickListener listener = ObjectCallBridge.getListener(this);
        Context context = CallBridgeHelper.getContext(this);
        // A gate of zero or less means bindView returns without touching the holder.
        if (PlayerHelper3.getGate() > 0) {
            Dialog.lambdaShowDownloadSerials28(bean, listener, context, bindViewHolder);
        }
    }
}
