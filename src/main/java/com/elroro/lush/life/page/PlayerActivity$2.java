/*
 * Handles the body of a detail request. The JSON is parsed into a CmsDetailListBean, and when its
 * detail list has any entries, the first one is stored on the activity's play-type bean. The
 * player is then updated and a message decoded from the local table is shown. An empty list and
 * any request error both end silently, leaving the player unchanged.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.var.AppBridge;
import com.google.gson.GsonBuilder;

class PlayerActivity$2 implements MyXutils.XCallBack {
    private static final short[] encodedChars = { 24164, 25954, 26150, -30608, 25427, 20902, 25750, 26150 };
    final PlayerActivity activity;

    PlayerActivity$2(PlayerActivity activity) {
        this.activity = activity;
    }

    public static void applyPlayer(Object _o) {
        if (com.elroro.lush.life.player.PlayerHelper2.playerFlag() > 0) {
            PlayerActivity.updatePlayer((PlayerActivity) _o);
        }
    }

    public static PlayTypeBean getPlayTypeBean(Object _o) {
        return (com.elroro.lush.life.common.GuardedAccessors.guardFlag() > 0
                ? PlayerActivity.getPlayType((PlayerActivity) _o)
                : null);
    }

    public static short[] getEncodedChars() {
        // Supplies the table only when the decoder flag is negative; otherwise the decode call
        // receives null.
        return (com.elroro.lush.life.callback.StringDecoder.decoderFlag() < 0 ? encodedChars : null);
    }

    public static PlayerActivity getActivity(Object _this) {
        return (com.elroro.lush.life.view.ViewBridge.viewCheck() >= 0 ? ((PlayerActivity$2) _this).activity : null);
    }

    @Override
    public void onResponse(String response) {
        // Gson is built from a fresh GsonBuilder through the bridge, and the parsed object is cast
        // to the list bean type.
        CmsDetailListBean result = (CmsDetailListBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()),
                response, CmsDetailListBean.class);
        // Only the first item is used; with three results, for example, items at indexes 1 and 2
        // are ignored.
        if (CallBridgeHelper.sizeOf(PlayerHelper2.getDetailList(result)) > 0) {
            CmsDetailInfoBean item = (CmsDetailInfoBean) ObjectCallBridge.getListItem(PlayerHelper2.getDetailList(result), 0);
            // The detail is stored on the play-type bean first, then the player is updated, and
            // the message shows only after both.
            PlayerHelper.setCmsDetail(getPlayTypeBean(getActivity(this)), item);
            applyPlayer(getActivity(this));

            // Decodes all 8 table entries from index 0 with key 918.
            com.elroro.lush.life.view.ViewBridge.showMessage(com.elroro.lush.life.CallBridge.decode(getEncodedChars(), 0, 8, 918));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }
}
