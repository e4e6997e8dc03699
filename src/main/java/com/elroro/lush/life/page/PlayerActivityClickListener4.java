/*
 * Implements View.OnClickListener by forwarding each click to PlayerHelper2.handlePlayerClick. The
 * activity argument comes from CastUtils.getActivity, which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.player.PlayerHelper2;

public final class PlayerActivityClickListener4 implements View.OnClickListener {

  public final PlayerActivity f$0;

  /**
   * The activity is kept in a final field and set only here.
   */
  public PlayerActivityClickListener4(PlayerActivity activity) {
    this.f$0 = activity;
  }

  @Override
  public final void onClick(View view) {
    PlayerHelper2.handlePlayerClick(CastUtils.getActivity(this), view);
  }
}
