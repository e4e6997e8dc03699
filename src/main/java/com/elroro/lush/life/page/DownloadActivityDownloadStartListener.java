/*
 * Handles the start action on a DownloadAdapter row by calling PlayerHelper4.handleItemClick with
 * the download activity, the row view and the position. The activity comes from
 * CommonHelper.getDownloadActivity, given this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper4;

public final class DownloadActivityDownloadStartListener implements DownloadAdapter.OnStartListener {
    public final DownloadActivity activity;
    public DownloadActivityDownloadStartListener(DownloadActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { PlayerHelper4.handleItemClick(CommonHelper.getDownloadActivity(this), view, position); }
}
