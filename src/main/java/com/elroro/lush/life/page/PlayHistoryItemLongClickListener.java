/*
 * HorCardAdapter long-press listener tied to a PlayHistoryActivity; it forwards the view and
 * position to ViewDispatchHelper.handleItemLongClick, with PlayerUtils.getActivity's result for
 * this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayHistoryItemLongClickListener implements HorCardAdapter.OnItemLongClickListener {
    public final PlayHistoryActivity activity;

    public PlayHistoryItemLongClickListener(PlayHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        // This adapter callback returns void, so unlike View.OnLongClickListener it cannot mark
        // the press as consumed.
        ViewDispatchHelper.handleItemLongClick(PlayerUtils.getActivity(this), view, position);
    }
}
