/*
 * Long-press listener for a horizontal card row that stores adapter, holder and position; on a
 * long click it reads them back through helper accessors and returns the handler's boolean, which
 * tells Android whether the long click was consumed.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper3;

public final class HorCardAdapterLongClickListener implements View.OnLongClickListener {

    public final HorCardAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;


    public HorCardAdapterLongClickListener(HorCardAdapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true stops the long press being treated as handled elsewhere; false lets
        // normal handling continue, so the handler's result must reflect whether it acted.
        return PlayerHelper3.onCardLongClick(StringEqualsUtil.getAdapter(this), ViewBridge.getHolder(this), ObjectAccessors.getLongClickPosition(this), view);
    }
}
