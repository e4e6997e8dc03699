/*
 * Click listener that holds an album card adapter and one view holder from construction; each
 * click passes both, read back through helper accessors that receive this listener, to a dispatch
 * helper along with the clicked view.
 */
package com.elroro.lush.life.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.view.ViewBridge;

public final class AlbumCardAdapterClickListener implements View.OnClickListener {

    public final AlbumCardAdapter adapter;
    public final RecyclerView.ViewHolder holder;


    public AlbumCardAdapterClickListener(AlbumCardAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StringEqualsUtil.dispatchClick(ViewBridge.getAdapter(this), CallBridge.getHolder(this), view);
    }
}
