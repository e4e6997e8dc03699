/*
 * On success, parses the result string against the detail-page XPath rules captured at
 * construction and stores the parsed value as playerDetailInfo in the activity's bundle. It then
 * updates the player and starts playback, in that order. Failure does nothing.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;

class PlayerActivity$5 implements ResultCallback {
    final PlayerActivity activity;
    final WebXpath.DetailPage detailXpath;

    PlayerActivity$5(PlayerActivity activity, WebXpath.DetailPage xpath) {
        this.activity = activity;
        detailXpath = xpath;
    }

    public static PlayerActivity getActivity(Object _this) {
        // Returns the activity only when the activity flag is negative, else null.
        return (com.elroro.lush.life.common.CommonHelper.activityFlag() < 0 ? ((PlayerActivity$5) _this).activity : null);
    }

    public static WebXpath.DetailPage getDetailXpath(Object _this) {
        return (com.elroro.lush.life.player.PlayerUtils.checkFlag() <= 0 ? ((PlayerActivity$5) _this).detailXpath : null);
    }

    public static void applyPlayer(Object _o) {
        if (com.elroro.lush.life.network.DispatchHelper.dispatchFlag() < 0) {
            PlayerActivity.updatePlayer((PlayerActivity) _o);
        }
    }

    @Override
    public void success(String result) {
        // Parsing uses the detailXpath given at construction, and the parsed value replaces any
        // earlier playerDetailInfo in the bundle.
        com.elroro.lush.life.player.PlayerHelper4.getBundle(getActivity(this)).playerDetailInfo = com.elroro.lush.life.base.ObjectCallBridge.parseDetail(result,
                getDetailXpath(this));
        applyPlayer(getActivity(this));
        // Playback starts only after the detail info is stored and the player updated.
        com.elroro.lush.life.common.CommonHelper.startPlay(getActivity(this));
    }

    @Override
    public void fail() {

    }
}
