/*
 * Describes the video in the activity's player fragment to the DLNA cast layer. Duration and URI
 * are read from the fragment through helpers. The name is taken from the fragment's file info and
 * then decoded. The id comes from a helper, and bitrate and size are fixed at zero. Every getter
 * reaches the fragment through getActivity and then getPlayerFragment, and each of these can yield
 * null depending on its flag.
 */
package com.elroro.lush.life.page;

import com.android.cast.dlna.core.ICast;
import com.elroro.lush.life.player.PlayerFragment;

class PlayerActivity$13
implements ICast.ICastVideo
{
  final PlayerActivity activity;

  @Override
  public String getId() {
    return com.elroro.lush.life.player.PlayerUtils.getEmptyString();
  }

  @Override
  public long getDurationMillSeconds() {
    return com.elroro.lush.life.network.DispatchHelper.durationOf(getPlayerFragment(getActivity(this)));
  }

  @Override
  public long getBitrate() {
    // Zero is returned unconditionally; no bitrate is read from the stream.
    return 0;
  }

  public static PlayerFragment getPlayerFragment(Object _o) {
    // Reads the activity's playerFragment field only when the view flag is zero or more.
    return (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() >= 0 ? ((PlayerActivity)_o).playerFragment : null);
  }

  @Override
  public String getName() {
    // Chains fragment, then file info, then file name, and decodes the result before returning it
    // as the cast title.
    return com.elroro.lush.life.base.CastUtils.decode(com.elroro.lush.life.var.AppBridge.getFileName(com.elroro.lush.life.common.CommonHelper.getFileInfo(getPlayerFragment(getActivity(this)))));
  }

  @Override
  public long getSize() {
    return 0;
  }

  public static PlayerActivity getActivity(Object _this) {
    // Returns the stored activity only when the call flag is zero or negative, else null.
    return (com.elroro.lush.life.CallBridge.callFlag() <= 0 ? ((
    PlayerActivity$13)_this).activity : null);
  }

  @Override
  public String getUri() {
    return com.elroro.lush.life.common.CommonHelper.getUri(getPlayerFragment(getActivity(this)));
  }

  PlayerActivity$13(final PlayerActivity activity) {
    this.activity = activity;
  }
}
