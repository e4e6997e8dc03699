/*
 * Turns a card click into a call to PlayerHelper2.dispatchXpathItemClick. The WebXpath given at
 * construction is read back through ObjectCallBridge.getXpath, and the activity through
 * CastUtils.getActivity; both calls take this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.player.PlayerHelper2;

public final class SearchActivityXpathItemClickListener implements HorCardAdapter.OnItemClickListener {

  public final SearchActivity f$0;
  public final WebXpath f$1;

  /**
   * Each listener is bound to a single WebXpath, so every card in that adapter shares it.
   */
  public SearchActivityXpathItemClickListener(SearchActivity activity, WebXpath xpath) {
    this.f$0 = activity;
    this.f$1 = xpath;
  }

  @Override
  public final void onItemClick(View view, int position) {
    PlayerHelper2.dispatchXpathItemClick(CastUtils.getActivity(this), ObjectCallBridge.getXpath(this), view, position);
  }
}
