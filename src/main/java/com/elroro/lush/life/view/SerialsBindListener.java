/*
 * Binds the serials dialog by forwarding a captured list, an int, an item-click listener and a
 * context, with the holder, to Dialog.lambdaShowSerialsDialog3. All four come back through
 * separate helpers when bindView runs, with the int under the local name position, and forwarding
 * needs a negative CastUtils gate. SpeedBindListener has the same four fields but forwards to a
 * different Dialog method.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

import java.util.List;

/**
 * Forwards view binding of the serials dialog to {@link Dialog}.
 */
public final class SerialsBindListener implements OnBindViewListener {
    public final List f$0;
    /**
     * Stored as given; no range check against the list happens in this class.
     */
    public final int f$1;
    public final ChannelListAdapter.OnItemClickListener f$2;
    public final Context f$3;

    public SerialsBindListener(
            List list, int i, ChannelListAdapter.OnItemClickListener listener, Context context) {
        this.f$0 = list;
        this.f$1 = i;
        this.f$2 = listener;
        this.f$3 = context;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        List list = DispatchHelper.getList(this);
        int position = ObjectCallBridge.getPosition(this);
        ChannelListAdapter.OnItemClickListener listener = PlayerHelper2.getListener(this);
        Context context = PlayerHelper3.getContext(this);
        if (CastUtils.getGate() < 0) {
            Dialog.lambdaShowSerialsDialog3(list, position, listener, context, bindViewHolder);
        }
    }
}
