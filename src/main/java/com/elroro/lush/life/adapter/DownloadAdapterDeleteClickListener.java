/*
 * Delete-button listener for a download row that fixes the adapter, the row's view holder and a
 * position when built; each click forwards all three, read through helper accessors given this
 * listener, with the clicked view to a delete handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class DownloadAdapterDeleteClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Set once in the constructor and never updated, so it can stop matching the holder's current
     * adapter position if rows move before the click.
     */
    public final int position;


    public DownloadAdapterDeleteClickListener(DownloadAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DispatchHelper.onDeleteClick(PlayerUtils.getAdapter(this), PlayerUtils.getHolder(this), ViewDispatchHelper.getDeletePosition(this), view);
    }
}
