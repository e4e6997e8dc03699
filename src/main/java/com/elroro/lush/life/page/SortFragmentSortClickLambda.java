/*
 * Adapts a SortListAdapter item click into CoreBridge.handleSortClick, passing the captured
 * SortFragment and list with the clicked view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CoreBridge;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;

import java.util.List;

public final class SortFragmentSortClickLambda implements SortListAdapter.OnItemClickListener {
   public final SortFragment fragment;
   public final List list;

   public SortFragmentSortClickLambda(SortFragment fragment, List list) {
      this.fragment = fragment;
      this.list = list;
   }

    /**
     * Arguments are fetched through PlayerHelper3.getFragment and PlayerHelper4.getSortList on
     * this listener rather than read from its fields.
     */
    @Override
   public final void onItemClick(View view, int i) {
      CoreBridge.handleSortClick(PlayerHelper3.getFragment(this), PlayerHelper4.getSortList(this), view, i);
   }
}
