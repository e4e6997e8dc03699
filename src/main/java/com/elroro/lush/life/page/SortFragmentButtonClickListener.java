/*
 * Handles a click on a button in SortFragment by calling PlayerHelper2.dispatchSortButtonClick.
 * The fragment comes from ObjectAccessors.getFragment and the captured Button from
 * PlayerHelper.getButton, both called with this listener. The clicked view is passed as well.
 */
package com.elroro.lush.life.page;

import android.view.View;
import android.widget.Button;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;

public final class SortFragmentButtonClickListener implements View.OnClickListener {

  public final SortFragment f$0;
  public final Button f$1;

  public SortFragmentButtonClickListener(SortFragment fragment, Button button) {
    this.f$0 = fragment;
    this.f$1 = button;
  }

  /**
   * The stored Button and the clicked view are passed separately, so the helper receives both.
   */
  @Override
  public final void onClick(View view) {
    PlayerHelper2.dispatchSortButtonClick(ObjectAccessors.getFragment(this), PlayerHelper.getButton(this), view);
  }
}
