/*
 * Reacts to a SwitchButton toggle by calling the SearchActivity's _lambda$init$2$SearchActivity
 * handler. The call goes through the static invokeCheckedChanged, which gates it on
 * AppBridge.getCounter(). The activity argument comes from PlayerHelper.getActivity, which is
 * called with this listener.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.var.AppBridge;
import com.suke.widget.SwitchButton;

public final class SearchActivitySwitchCheckedListener implements SwitchButton.OnCheckedChangeListener {

  public final SearchActivity f$0;

  public SearchActivitySwitchCheckedListener(SearchActivity activity) {
    this.f$0 = activity;
  }

  // Forwards to the activity's handler only while the counter is above zero.
  public static void invokeCheckedChanged(Object activity, Object button, boolean checked) {
    // With a counter of 0 or below the toggle is dropped silently, while a counter of 1 lets it
    // through. The casts throw ClassCastException if the arguments are not a SearchActivity and a
    // SwitchButton.
    if (AppBridge.getCounter() > 0) {
      ((SearchActivity) activity)._lambda$init$2$SearchActivity((SwitchButton) button, checked);
    }
  }

  @Override
  public final void onCheckedChanged(SwitchButton button, boolean checked) {
    SearchActivitySwitchCheckedListener.invokeCheckedChanged(PlayerHelper.getActivity(this), button, checked);
  }
}
