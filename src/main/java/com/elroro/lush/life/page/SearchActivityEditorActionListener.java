/*
 * Handles editor actions for a text field by delegating to PlayerHelper4.dispatchEditorAction. The
 * boolean it returns becomes this listener's result, so the helper decides whether the action
 * counts as consumed.
 */
package com.elroro.lush.life.page;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.player.PlayerHelper4;

public final class SearchActivityEditorActionListener implements TextView.OnEditorActionListener {

  public final SearchActivity f$0;

  public SearchActivityEditorActionListener(SearchActivity activity) {
    this.f$0 = activity;
  }

  /**
   * The event may be null for some actions, and it is passed on as is.
   */
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return PlayerHelper4.dispatchEditorAction(ObjectAccessors.getActivity(this), view, actionId, event);
  }
}
