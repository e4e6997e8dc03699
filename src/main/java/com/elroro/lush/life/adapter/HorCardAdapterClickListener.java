/*
 * Card click listener for a horizontal card adapter that keeps adapter, view holder and position
 * from construction; each click fetches them through helper accessors given this listener and
 * passes them with the view to a card-click handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

public final class HorCardAdapterClickListener implements View.OnClickListener {

    public final HorCardAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Set only by the constructor, so moving or removing rows before the click leaves this index
     * describing the old layout.
     */
    public final int position;


    public HorCardAdapterClickListener(HorCardAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ViewDispatchHelper.onCardClick(ViewBridge.getHorCardAdapter(this), AppBridge.getHolder(this), PlayerHelper.getPosition(this), view);
    }
}
