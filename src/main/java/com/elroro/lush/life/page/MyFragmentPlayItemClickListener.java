/*
 * HorCardAdapter item-click listener that stores a fragment and a list, then sends each click's
 * view and position to PlayItemHandler.playItem.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayItemHandler;

import java.util.List;

public final class MyFragmentPlayItemClickListener implements HorCardAdapter.OnItemClickListener {
    public final MyFragment fragment;
    public final List list;

    public MyFragmentPlayItemClickListener(MyFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Fragment and list come from CallBridgeHelper.getFragment and CastHelper.getList on this
        // listener; the position passes through unchanged.
        PlayItemHandler.playItem(CallBridgeHelper.getFragment(this), CastHelper.getList(this), view, position);
    }
}
