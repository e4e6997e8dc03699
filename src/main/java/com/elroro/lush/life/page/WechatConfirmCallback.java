/*
 * Callback for the confirm dialog opened after the clipboard copy. OK hands the stored fragment to
 * MyFragment.callWechatApi when encodedState is positive, and cancel does nothing. getOuter
 * returns the fragment only when historyState is zero or more, and null otherwise.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.view.ViewUtils;

class WechatConfirmCallback implements ClickCallback {

    @Override
    public void onOk() {
        callOk(getOuter(this));
    }

    public static void callOk(Object o) {
        if (ViewUtils.encodedState() > 0) {
            MyFragment.callWechatApi((MyFragment) o);
        }
    }

    public static MyFragment getOuter(Object o) {
        if (PlayerHelper.historyState() >= 0) {
            return ((WechatConfirmCallback) o).fragment;
        }
        return null;
    }

    @Override
    public void onCancel() {

    }
    final MyFragment fragment;
    WechatConfirmCallback(MyFragment fragment) {
        this.fragment = fragment;
    }
}
