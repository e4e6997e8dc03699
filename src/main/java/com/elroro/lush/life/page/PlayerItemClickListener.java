/*
 * ChannelListAdapter item-click listener tied to a PlayerActivity; each click's view and position
 * go to DispatchHelper.handleItemClick along with CommonHelper.getActivity's result for this
 * listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.DispatchHelper;

public final class PlayerItemClickListener implements ChannelListAdapter.OnItemClickListener {
    public final PlayerActivity activity;

    public PlayerItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        DispatchHelper.handleItemClick(CommonHelper.getActivity(this), view, position);
    }
}
