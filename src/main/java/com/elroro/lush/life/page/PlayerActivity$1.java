/*
 * Callback that refreshes the player activity on success and shows a toast built from the encoded
 * table on failure, using the activity fixed at construction.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.callback.VCallback;

class PlayerActivity$1 implements VCallback {
  private static final short[] encodedChars = { 25601, -27374, 30321, -30539, 23155, -29081, -957, 26274, 28567, 26228, -31091 };

  final PlayerActivity activity;

  public static PlayerActivity getActivity(Object _this) {
    // Returns the activity only when the call flag is negative; otherwise null is passed on to
    // refresh.
    return (com.elroro.lush.life.CallBridge.callFlag() < 0 ? ((
    PlayerActivity$1)_this).activity : null);
  }

  public static short[] getEncodedChars() {
    return (com.elroro.lush.life.CallBridge.callFlag() <= 0 ? encodedChars : null);
  }

  public static void refresh(Object _o) {
    if (com.elroro.lush.life.base.CastUtils.castFlag() < 0) {
      PlayerActivity.refreshPlayer((PlayerActivity)_o);
    }
  }

  PlayerActivity$1(final PlayerActivity activity) {
    this.activity = activity;
  }
  @Override
  public void success() {
    refresh(getActivity(this));
  }

  @Override
  public void fail() {
    // Decodes all 11 table entries from index 0 with key 834 before showing the toast.
    com.elroro.lush.life.base.ObjectAccessors.showToast(com.elroro.lush.life.player.PlayerUtils.decodeChars(getEncodedChars(),0,11,834));
  }
}
