package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.List;

/**
 * Turns a sort-list item click into a call to ObjectAccessors.dispatchSortListItemClick. The
 * captured List is read back through ObjectAccessors.getList and the fragment through
 * ViewDispatchHelper.getFragment, both called with this listener. The view and position are passed
 * too.
 */
public final class SortFragmentSortItemClickListener implements SortListAdapter.OnItemClickListener {

  public final SortFragment f$0;
  public final List f$1;

  /**
   * The fragment and list are stored once and are final, so the listener never rebinds to other
   * data.
   */
  public SortFragmentSortItemClickListener(SortFragment fragment, List list) {
    this.f$0 = fragment;
    this.f$1 = list;
  }

  @Override
  public final void onItemClick(View view, int position) {
    ObjectAccessors.dispatchSortListItemClick(ViewDispatchHelper.getFragment(this), ObjectAccessors.getList(this), view, position);
  }
}
