/*
 * Forwards clicks to CallBridge.handleClick, passing the view and the home fragment that
 * PlayerHelper.getHomeFragmentForRefresh returns for this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.player.PlayerHelper;

public final class HomeFragmentRefreshClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public HomeFragmentRefreshClickListener(HomeFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View view) { CallBridge.handleClick(PlayerHelper.getHomeFragmentForRefresh(this), view); }
}
