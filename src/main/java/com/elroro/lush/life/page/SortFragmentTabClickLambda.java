/*
 * Adapts a TabAdapter item click into ObjectAccessors.handleTabClick, handing over the captured
 * SortFragment and list together with the clicked view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.List;

public final class SortFragmentTabClickLambda implements TabAdapter.OnItemClickListener {
   public final SortFragment fragment;
   public final List list;

   public SortFragmentTabClickLambda(SortFragment fragment, List list) {
      this.fragment = fragment;
      this.list = list;
   }

    /**
     * Fragment and list are obtained via ViewDispatchHelper.getFragment and
     * PlayerHelper4.getTabList applied to this listener.
     */
    @Override
   public final void onItemClick(View view, int i) {
      ObjectAccessors.handleTabClick(ViewDispatchHelper.getFragment(this), PlayerHelper4.getTabList(this), view, i);
   }
}
