/*
 * Bridges HorCardAdapter item clicks to CommonHelper.dispatchItemClick. Each click sends the album
 * detail activity, a list held since construction, the clicked view and its position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.view.ViewBridge;

import java.util.List;

public final class AlbumDetailActivityHorCardClickListener implements HorCardAdapter.OnItemClickListener {
    public final AlbumDetailActivity activity;
    /**
     * Untyped List stored as given; the click path gets its list through
     * PlayerHelper2.getList(this) rather than reading this field.
     */
    public final List list;
    public AlbumDetailActivityHorCardClickListener(AlbumDetailActivity activity, List list) { this.activity = activity; this.list = list; }
    @Override public final void onItemClick(View view, int position) { CommonHelper.dispatchItemClick(ViewBridge.getAlbumDetailActivity(this), PlayerHelper2.getList(this), view, position); }
}
