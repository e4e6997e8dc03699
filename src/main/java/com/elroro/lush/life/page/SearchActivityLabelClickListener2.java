/*
 * Handles label taps from the stack-label view by passing the index, view and label text to
 * CallBridgeHelper.dispatchLabelClickHelper. The activity argument comes from
 * CallBridgeHelper.getActivity, which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.network.CallBridgeHelper;
import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;

public final class SearchActivityLabelClickListener2 implements OnLabelClickListener {

  public final SearchActivity f$0;

  public SearchActivityLabelClickListener2(SearchActivity activity) {
    this.f$0 = activity;
  }

  /**
   * This differs from the other label listener only in which helper receives the tap.
   */
  @Override
  public final void onClick(int index, View view, String label) {
    CallBridgeHelper.dispatchLabelClickHelper(CallBridgeHelper.getActivity(this), index, view, label);
  }
}
