/*
 * Delete listener for a downloaded row that keeps its adapter, holder and position from
 * construction; a click reads all three back through helper accessors given this listener and
 * hands them, with the view, to a delete handler.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.var.AppBridge;

public final class DownloadedAdapterDeleteClickListener implements View.OnClickListener {

    public final DownloadedAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Captured once at construction; deleting earlier rows without rebuilding listeners leaves
     * this value pointing at the old index.
     */
    public final int position;


    public DownloadedAdapterDeleteClickListener(DownloadedAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.onDeleteItem(AppBridge.getDeleteListenerAdapter(this), CastUtils.getHolder(this), ObjectAccessors.getPosition(this), view);
    }
}
