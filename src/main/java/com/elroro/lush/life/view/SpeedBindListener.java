/*
 * Binds the speed dialog's item list by passing a captured list, an int, an item-click listener
 * and a context, plus the holder, to Dialog.showSpeedDialogItems. The values are re-read through
 * helpers at bind time, with CallBridge supplying both the list and the listener. Forwarding needs
 * a positive ViewDispatchHelper gate.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper4;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

import java.util.List;

/**
 * Forwards view binding of the speed dialog to {@link Dialog}.
 */
public final class SpeedBindListener implements OnBindViewListener {
    public final List f$0;
    /**
     * Stored as given; no check against the list size happens in this class.
     */
    public final int f$1;
    public final ChannelListAdapter.OnItemClickListener f$2;
    public final Context f$3;

    public SpeedBindListener(
            List list, int i, ChannelListAdapter.OnItemClickListener listener, Context context) {
        this.f$0 = list;
        this.f$1 = i;
        this.f$2 = listener;
        this.f$3 = context;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        List list = CallBridge.getList(this);
        int position = PlayerHelper2.getPosition(this);
        ChannelListAdapter.OnItemClickListener listener = CallBridge.getListener(this);
        Context context = PlayerHelper4.getContext(this);
        // A zero or negative gate skips binding entirely.
        if (ViewDispatchHelper.getGate() > 0) {
            Dialog.showSpeedDialogItems(list, position, listener, context, bindViewHolder);
        }
    }
}
