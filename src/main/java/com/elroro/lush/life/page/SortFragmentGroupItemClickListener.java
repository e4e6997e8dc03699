/*
 * Turns a sort-list group click into a call to ViewBridge.dispatchGroupItemClick. The List given
 * at construction is read back through ViewBridge.getList and the fragment through
 * PlayerHelper3.getFragment; both calls take this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.player.PlayerHelper3;

import java.util.List;

public final class SortFragmentGroupItemClickListener implements SortListAdapter.OnItemClickListener {

  public final SortFragment f$0;
  public final List f$1;

  /**
   * The list is a raw List held by reference, so the helper sees later changes made by its owner.
   */
  public SortFragmentGroupItemClickListener(SortFragment fragment, List list) {
    this.f$0 = fragment;
    this.f$1 = list;
  }

  @Override
  public final void onItemClick(View view, int position) {
    ViewBridge.dispatchGroupItemClick(PlayerHelper3.getFragment(this), ViewBridge.getList(this), view, position);
  }
}
