/*
 * Turns a sort-list item click into a call to ViewBridge.dispatchSortItemClick. The call receives
 * the activity that CommonHelper.getActivity returns for this listener, plus the clicked view and
 * position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.view.ViewBridge;

public final class PlayerActivitySortItemClickListener implements SortListAdapter.OnItemClickListener {

  public final PlayerActivity f$0;

  public PlayerActivitySortItemClickListener(PlayerActivity activity) {
    this.f$0 = activity;
  }

  /**
   * The position is passed on as the adapter reported it, with no range check here.
   */
  @Override
  public final void onItemClick(View view, int position) {
    ViewBridge.dispatchSortItemClick(CommonHelper.getActivity(this), view, position);
  }
}
