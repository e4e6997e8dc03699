/*
 * Relays HorCardAdapter item taps on the home fragment to CastUtils.dispatchHorCardClick with four
 * arguments. These are the fragment from ObjectCallBridge.getHomeFragment, the list from
 * PlayerHelper3.getList, the tapped view and the position; both lookups are given this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.player.PlayerHelper3;

import java.util.List;

public final class HomeFragmentHorCardClickListener implements HorCardAdapter.OnItemClickListener {
    public final HomeFragment fragment;
    public final List list;
    public HomeFragmentHorCardClickListener(HomeFragment fragment, List list) { this.fragment = fragment; this.list = list; }
    @Override public final void onItemClick(View view, int position) { CastUtils.dispatchHorCardClick(ObjectCallBridge.getHomeFragment(this), PlayerHelper3.getList(this), view, position); }
}
