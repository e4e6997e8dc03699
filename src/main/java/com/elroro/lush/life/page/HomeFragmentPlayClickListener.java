/*
 * Sends clicks to PlayerHelper.handleHomeClick. The home fragment argument comes from
 * PlayerHelper.getHomeFragmentForPlay, so both steps go through PlayerHelper.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.player.PlayerHelper;

public final class HomeFragmentPlayClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public HomeFragmentPlayClickListener(HomeFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View view) { PlayerHelper.handleHomeClick(PlayerHelper.getHomeFragmentForPlay(this), view); }
}
