/*
 * Turns a card click into a call to CallBridgeHelper.dispatchSortCardItemClick. The call receives
 * the fragment that GuardedAccessors.getFragment returns for this listener, plus the view and
 * position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;

public final class SortFragmentCardItemClickListener implements HorCardAdapter.OnItemClickListener {

  public final SortFragment f$0;

  public SortFragmentCardItemClickListener(SortFragment fragment) {
    this.f$0 = fragment;
  }

  /**
   * No list is captured here, unlike the SortListAdapter listeners.
   */
  @Override
  public final void onItemClick(View view, int position) {
    CallBridgeHelper.dispatchSortCardItemClick(GuardedAccessors.getFragment(this), view, position);
  }
}
