/*
 * Implements View.OnFocusChangeListener by forwarding every focus gain or loss to
 * CommonHelper.dispatchFocusChange. The activity argument comes from StringEqualsUtil.getActivity,
 * which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;

public final class SearchActivityFocusChangeListener implements View.OnFocusChangeListener {

  public final SearchActivity f$0;

  public SearchActivityFocusChangeListener(SearchActivity activity) {
    this.f$0 = activity;
  }

  /**
   * The handler runs for both directions of a focus change; hasFocus tells them apart.
   */
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    CommonHelper.dispatchFocusChange(StringEqualsUtil.getActivity(this), view, hasFocus);
  }
}
