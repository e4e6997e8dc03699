/*
 * Item-click listener for ChannelListAdapter that captures a PlayerFragment and a List. Each click
 * forwards both, the clicked view and the position, to DispatchHelper.invokeItemClick1.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.network.DispatchHelper;

import java.util.List;

public final class PlayerFragmentItemClick1 implements ChannelListAdapter.OnItemClickListener {
    public final PlayerFragment f$0;
    public final List f$1;

    public PlayerFragmentItemClick1(PlayerFragment playerFragment, List list) {
        this.f$0 = playerFragment;
        this.f$1 = list;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The fragment comes from CallBridge and the list from PlayerCaptureAccessors, each given
        // this listener. The position is passed unchanged, with no bounds check here.
        DispatchHelper.invokeItemClick1(CallBridge.fragmentOfItemClick1(this),
                PlayerCaptureAccessors.listOfItemClick1(this), view, position);
    }
}
