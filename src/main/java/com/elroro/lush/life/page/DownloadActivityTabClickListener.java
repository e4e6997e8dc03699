/*
 * Forwards tab selections from TabAdapter to ViewBridge.dispatchTabClick, together with the tapped
 * view and the tab position. The download activity is resolved by
 * CallBridgeHelper.getDownloadActivity from this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.view.ViewBridge;

public final class DownloadActivityTabClickListener implements TabAdapter.OnItemClickListener {
    public final DownloadActivity activity;
    public DownloadActivityTabClickListener(DownloadActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { ViewBridge.dispatchTabClick(CallBridgeHelper.getDownloadActivity(this), view, position); }
}
