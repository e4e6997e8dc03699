/*
 * Handles label taps from the stack-label view by passing the index, view and label text to
 * CallBridge.dispatchLabelClick. The activity argument comes from CastHelper.getActivity, which is
 * called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;

public final class SearchActivityLabelClickListener1 implements OnLabelClickListener {

  public final SearchActivity f$0;

  public SearchActivityLabelClickListener1(SearchActivity activity) {
    this.f$0 = activity;
  }

  /**
   * All three label arguments are forwarded in their original order.
   */
  @Override
  public final void onClick(int index, View view, String label) {
    CallBridge.dispatchLabelClick(CastHelper.getActivity(this), index, view, label);
  }
}
