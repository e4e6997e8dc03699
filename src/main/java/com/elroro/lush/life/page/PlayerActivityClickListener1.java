/*
 * Implements View.OnClickListener by passing the view to StringEqualsUtil.handleClick. The
 * activity argument comes from ViewDispatchHelper.getActivity, which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerActivityClickListener1 implements View.OnClickListener {

  public final PlayerActivity f$0;

  /**
   * The activity is kept in a final field for the lifetime of the listener.
   */
  public PlayerActivityClickListener1(PlayerActivity activity) {
    this.f$0 = activity;
  }

  @Override
  public final void onClick(View view) {
    StringEqualsUtil.handleClick(ViewDispatchHelper.getActivity(this), view);
  }
}
