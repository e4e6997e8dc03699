/*
 * Play listener for a downloaded row that stores adapter, holder and position when built; on click
 * these are read back through helper accessors that take this listener and passed with the clicked
 * view to a play handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.view.ViewDispatchHelper;

public final class DownloadedAdapterPlayClickListener implements View.OnClickListener {

    public final DownloadedAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Fixed when the listener is created and never refreshed, so it reflects the row's index at
     * that moment only.
     */
    public final int position;


    public DownloadedAdapterPlayClickListener(DownloadedAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ViewDispatchHelper.onPlayItem(com.elroro.lush.life.view.ViewBridge.getAdapter(this), CastHelper.getHolder(this), com.elroro.lush.life.view.ViewBridge.getPosition(this), view);
    }
}
