/*
 * Implements View.OnClickListener by forwarding each click to ViewDispatchHelper.dispatchClick.
 * The activity argument comes from CastUtils.getActivity, which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerActivityClickListener2 implements View.OnClickListener {

  public final PlayerActivity f$0;

  /**
   * The activity is kept in a final field and set only here.
   */
  public PlayerActivityClickListener2(PlayerActivity activity) {
    this.f$0 = activity;
  }

  @Override
  public final void onClick(View view) {
    ViewDispatchHelper.dispatchClick(CastUtils.getActivity(this), view);
  }
}
