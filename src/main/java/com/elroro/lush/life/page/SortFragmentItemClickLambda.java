/*
 * Adapts a SortListAdapter item click into ObjectAccessors.handleItemClick. The handler receives
 * the SortFragment and list captured at construction, along with the clicked view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.player.PlayerUtils;

import java.util.List;

public final class SortFragmentItemClickLambda implements SortListAdapter.OnItemClickListener {
   public final SortFragment fragment;
   public final List list;

   public SortFragmentItemClickLambda(SortFragment fragment, List list) {
      this.fragment = fragment;
      this.list = list;
   }

    /**
     * Fragment and list arguments come from ObjectCallBridge.getFragment and PlayerUtils.getList
     * applied to this listener, not from direct field reads.
     */
    @Override
   public final void onItemClick(View view, int i) {
      ObjectAccessors.handleItemClick(ObjectCallBridge.getFragment(this), PlayerUtils.getList(this), view, i);
   }
}
