/*
 * Connects DownloadedAdapter's start callback to PlayerHelper.handleItemClick. On each tap, the
 * download activity, taken via ViewDispatchHelper.getDownloadActivity from this listener, is
 * passed with the view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class DownloadActivityDownloadedStartListener implements DownloadedAdapter.OnStartListener {
    public final DownloadActivity activity;
    public DownloadActivityDownloadedStartListener(DownloadActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { PlayerHelper.handleItemClick(ViewDispatchHelper.getDownloadActivity(this), view, position); }
}
