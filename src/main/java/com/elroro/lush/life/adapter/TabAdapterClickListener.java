/*
 * Click listener for one tab row that keeps the tab adapter and the row's view holder; each click
 * reads both back through helper accessors given this listener and passes them with the clicked
 * view to a dispatch helper.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper4;

public final class TabAdapterClickListener implements View.OnClickListener {

    public final TabAdapter adapter;
    public final RecyclerView.ViewHolder holder;


    public TabAdapterClickListener(TabAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.dispatchClick(ObjectCallBridge.getAdapter(this), PlayerHelper4.getHolder(this), view);
    }
}
