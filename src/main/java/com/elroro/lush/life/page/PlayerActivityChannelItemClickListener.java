/*
 * Turns a click on a channel-list item into a call to PlayerHelper.dispatchChannelItemClick. The
 * call receives the activity that CastHelper.getActivity returns for this listener, plus the
 * clicked view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.player.PlayerHelper;

public final class PlayerActivityChannelItemClickListener implements ChannelListAdapter.OnItemClickListener {

  public final PlayerActivity f$0;

  /**
   * Only the activity is captured, so unlike the bean-carrying channel listener no per-item data
   * is bound here.
   */
  public PlayerActivityChannelItemClickListener(PlayerActivity activity) {
    this.f$0 = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    PlayerHelper.dispatchChannelItemClick(CastHelper.getActivity(this), view, position);
  }
}
