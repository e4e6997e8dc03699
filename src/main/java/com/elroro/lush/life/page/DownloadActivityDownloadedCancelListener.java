/*
 * Sends cancel taps on DownloadedAdapter rows to CastUtils.dispatchCancel, with the view and
 * position. The download activity is the one DispatchHelper.getDownloadActivity supplies when
 * given this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.network.DispatchHelper;

public final class DownloadActivityDownloadedCancelListener implements DownloadedAdapter.OnCancelListener {
    public final DownloadActivity activity;
    public DownloadActivityDownloadedCancelListener(DownloadActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { CastUtils.dispatchCancel(DispatchHelper.getDownloadActivity(this), view, position); }
}
