/*
 * Routes the cancel action on a DownloadAdapter row to CallBridge.dispatchCancel. It passes the
 * download activity obtained through CallBridge.getDownloadActivity, the row's view and its
 * position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.DownloadAdapter;

public final class DownloadActivityDownloadCancelListener implements DownloadAdapter.OnCancelListener {
    public final DownloadActivity activity;
    public DownloadActivityDownloadCancelListener(DownloadActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { CallBridge.dispatchCancel(CallBridge.getDownloadActivity(this), view, position); }
}
