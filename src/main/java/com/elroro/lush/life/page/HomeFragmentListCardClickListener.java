/*
 * Another HorCardAdapter item listener for the home fragment, but routed to
 * CommonHelper.dispatchListClick. Each tap sends the fragment from CallBridge.getHomeFragment, the
 * list from CastHelper.getList, the view and the position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.common.CommonHelper;

import java.util.List;

public final class HomeFragmentListCardClickListener implements HorCardAdapter.OnItemClickListener {
    public final HomeFragment fragment;
    public final List list;
    public HomeFragmentListCardClickListener(HomeFragment fragment, List list) { this.fragment = fragment; this.list = list; }
    @Override public final void onItemClick(View view, int position) { CommonHelper.dispatchListClick(CallBridge.getHomeFragment(this), CastHelper.getList(this), view, position); }
}
