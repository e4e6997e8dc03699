/*
 * Item-click listener for ChannelListAdapter bound to one PlayerFragment. Each click passes that
 * fragment, the view and the position to CastUtils.invokeItemClick2.
 */
package com.elroro.lush.life.player;

import android.view.View;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.base.CastUtils;

public final class PlayerFragmentItemClick2 implements ChannelListAdapter.OnItemClickListener {
    public final PlayerFragment f$0;

    public PlayerFragmentItemClick2(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // PlayerUtils.getLambdaPlayerFragment2 receives this listener and supplies the fragment
        // argument.
        CastUtils.invokeItemClick2(PlayerUtils.getLambdaPlayerFragment2(this), view, position);
    }
}
