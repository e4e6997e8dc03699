/*
 * Row click listener for the download list that keeps its adapter, view holder and position from
 * construction; on click it passes all three, read back through helper accessors given this
 * listener, with the view to an item-action handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

public final class DownloadAdapterItemClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Final and set only at construction, so a later insert or removal above this row leaves this
     * value stale until a new listener is built.
     */
    public final int position;


    public DownloadAdapterItemClickListener(DownloadAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CastHelper.onItemAction(ViewBridge.getDownloadAdapter(this), PlayerHelper.getHolder(this), ViewDispatchHelper.getPosition(this), view);
    }
}
