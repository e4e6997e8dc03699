/*
 * Turns a search-channel item click into a call to PlayerHelper3.dispatchSearchChannelClick. The
 * call receives the activity that ViewDispatchHelper.getActivity returns for this listener, plus
 * the view and position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class SearchActivityChannelItemClickListener implements SearchChannelAdapter.OnItemClickListener {

  public final SearchActivity f$0;

  public SearchActivityChannelItemClickListener(SearchActivity activity) {
    this.f$0 = activity;
  }

  /**
   * The view and position are forwarded exactly as the adapter supplied them.
   */
  @Override
  public final void onItemClick(View view, int position) {
    PlayerHelper3.dispatchSearchChannelClick(ViewDispatchHelper.getActivity(this), view, position);
  }
}
