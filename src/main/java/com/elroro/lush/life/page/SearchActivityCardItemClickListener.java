/*
 * Turns a card click into a call to ViewBridge.dispatchCardItemClick. The SearchActivity,
 * CmsDetailListBean and keyword are captured when the listener is created. On each click, three
 * accessors are called with this listener to build the arguments: PlayerHelper2.getActivity,
 * CallBridge.getBean and PlayerHelper4.getKeyword.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper4;

public final class SearchActivityCardItemClickListener implements HorCardAdapter.OnItemClickListener {

  public final SearchActivity f$0;
  public final CmsDetailListBean f$1;
  public final String f$2;

  /**
   * The bean and keyword are fixed here, so every click on this adapter reports the same pair; a
   * different pair needs a new listener.
   */
  public SearchActivityCardItemClickListener(SearchActivity activity,
      CmsDetailListBean bean, String keyword) {
    this.f$0 = activity;
    this.f$1 = bean;
    this.f$2 = keyword;
  }

  @Override
  public final void onItemClick(View view, int position) {
    ViewBridge.dispatchCardItemClick(PlayerHelper2.getActivity(this), CallBridge.getBean(this), PlayerHelper4.getKeyword(this), view, position);
  }
}
