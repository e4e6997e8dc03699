/*
 * Turns a sort-list item click into a call to ViewBridge.dispatchListItemClick. The captured List
 * is read back through PlayerHelper2.getList and the fragment through CastHelper.getFragment, both
 * called with this listener. The view and position are passed too.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.view.ViewBridge;

import java.util.List;

public final class SortFragmentListItemClickListener implements SortListAdapter.OnItemClickListener {

  public final SortFragment f$0;
  public final List f$1;

  public SortFragmentListItemClickListener(SortFragment fragment, List list) {
    this.f$0 = fragment;
    this.f$1 = list;
  }

  /**
   * The position presumably indexes the captured list, but no bounds check is made here.
   */
  @Override
  public final void onItemClick(View view, int position) {
    ViewBridge.dispatchListItemClick(CastHelper.getFragment(this), PlayerHelper2.getList(this), view, position);
  }
}
