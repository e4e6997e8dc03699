/*
 * Play-button listener for a download row that stores adapter, holder and position when created;
 * on click they are read back through helper accessors that take this listener and passed with the
 * clicked view to a play handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;

public final class DownloadAdapterPlayClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Holds the position given at construction and is never updated, so it may differ from the
     * holder's live position once rows shift.
     */
    public final int position;


    public DownloadAdapterPlayClickListener(DownloadAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlayerHelper3.onPlayClick(CastHelper.getAdapter(this), ObjectAccessors.getHolder(this), AppBridge.getPosition(this), view);
    }
}
