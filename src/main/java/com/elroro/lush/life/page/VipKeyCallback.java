/*
 * Handles the key typed into the fragment's long-press dialog. A key equal to the text decoded
 * from the first four entries turns the VIP flag on and shows one message; any other key shows a
 * different message; fail() turns the flag off. The context for the flag comes from the stored
 * view, read through a guarded accessor that yields null unless historyState is positive.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;

class VipKeyCallback implements ResultCallback {

    /**
     * Seventeen entries in three slices: 0 to 3 are the expected key, 4 to 10 the accepted
     * message, and 11 to 16 the rejected message.
     */
    private static final short[] encodedData = {19897, -30155, -26067, -32664, 21965, 22335, 23568, 31302, 28540, 25118, 22320, 1890, 1902, 1893, 1892, -28104, -29490};

    public static short[] getEncodedData() {
        if (ViewBridge.cmsState() > 0) {
            return encodedData;
        }
        return null;
    }

    public static View getView(Object o) {
        if (PlayerHelper.historyState() > 0) {
            return ((VipKeyCallback) o).view;
        }
        return null;
    }
    final View view;
    final MyFragment fragment;

    @Override
    public void success(String key) {
        if (AppBridge.equalsString(key, CastHelper.decodeString(getEncodedData(),0, 4, 948))) {
            PlayerHelper.setVip(GuardedAccessors.getContext(getView(this)), true);
            CallBridge.showMessage(PlayerHelper3.decodeString(getEncodedData(),4, 7, 2111));
        } else {
            CallBridge.showMessage(StringEqualsUtil.decodeString(getEncodedData(),11, 6, 1825));
        }
    }

    @Override
    public void fail() {
        PlayerHelper.setVip(GuardedAccessors.getContext(getView(this)), false);
    }
    VipKeyCallback(MyFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
