/*
 * HorCardAdapter item-click listener tied to a PlayHistoryActivity; each click's view and adapter
 * position go unchanged to CallBridge.handleItemClick, alongside ObjectCallBridge.getActivity's
 * result for this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.ObjectCallBridge;

public final class PlayHistoryItemClickListener implements HorCardAdapter.OnItemClickListener {
    public final PlayHistoryActivity activity;

    public PlayHistoryItemClickListener(PlayHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CallBridge.handleItemClick(ObjectCallBridge.getActivity(this), view, position);
    }
}
