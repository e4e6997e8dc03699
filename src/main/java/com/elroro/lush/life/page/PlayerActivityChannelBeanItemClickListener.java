/*
 * Turns a click on a channel-list item into a call to
 * StringEqualsUtil.dispatchChannelBeanItemClick. The PlayerActivity and ChannelListBean given to
 * the constructor are held in final fields. On a click, the handler passes itself to
 * CallBridge.getActivity and PlayerHelper2.getBean to get the first two arguments, then forwards
 * the view and position unchanged.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper2;

public final class PlayerActivityChannelBeanItemClickListener implements ChannelListAdapter.OnItemClickListener {

  public final PlayerActivity f$0;
  public final ChannelListBean f$1;

  /**
   * Both references are stored as given and never reassigned; the constructor does not check them
   * for null.
   */
  public PlayerActivityChannelBeanItemClickListener(PlayerActivity activity,
      ChannelListBean bean) {
    this.f$0 = activity;
    this.f$1 = bean;
  }

  @Override
  public final void onItemClick(View view, int position) {
    StringEqualsUtil.dispatchChannelBeanItemClick(CallBridge.getActivity(this), PlayerHelper2.getBean(this), view, position);
  }
}
