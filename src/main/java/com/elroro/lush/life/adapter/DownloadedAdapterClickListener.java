/*
 * Listener for a row of the downloaded list that captures adapter, view holder and position at
 * construction; each click passes those three, fetched through helper accessors that receive this
 * listener, plus the clicked view to a handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.var.AppBridge;

public final class DownloadedAdapterClickListener implements View.OnClickListener {

    public final DownloadedAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Final and copied from the constructor argument only, so it records where the row was when
     * the listener was made, not where it is when clicked.
     */
    public final int position;


    public DownloadedAdapterClickListener(DownloadedAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlayerHelper2.onDownloadedClick(AppBridge.getAdapter(this), CallBridge.getDownloadedHolder(this), StringEqualsUtil.getPosition(this), view);
    }
}
