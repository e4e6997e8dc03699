/*
 * Implements View.OnClickListener by passing each click to CallBridge.invokeClick. The activity is
 * obtained through CallBridge.getActivity, which is called with this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;

public final class PlayerActivityClickListener3 implements View.OnClickListener {

  public final PlayerActivity f$0;

  public PlayerActivityClickListener3(PlayerActivity activity) {
    this.f$0 = activity;
  }

  @Override
  public final void onClick(View view) {
    CallBridge.invokeClick(CallBridge.getActivity(this), view);
  }
}
