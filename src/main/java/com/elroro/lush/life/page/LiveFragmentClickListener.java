/*
 * Plain click listener for the live fragment. The view and the fragment from
 * PlayerHelper.getLiveFragment are passed to AppBridge.handleClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.var.AppBridge;

public final class LiveFragmentClickListener implements View.OnClickListener {
    public final LiveFragment fragment;
    public LiveFragmentClickListener(LiveFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View view) { AppBridge.handleClick(PlayerHelper.getLiveFragment(this), view); }
}
