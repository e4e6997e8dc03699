/*
 * Click callback for the dialog shown after saving the sponsor image. It keeps the button view
 * from that click, and on OK passes the view's context to PlayerHelper2.showView. Cancel does
 * nothing.
 */
package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;

/**
 * 赞赏码对话框的按钮回调
 */
final class SponsorClickCallback implements ClickCallback {

    final View view;

    SponsorClickCallback(View view0) {
        view = view0;
    }

    @Override
    public void onOk() {
        // The context is taken from the stored view at click time rather than held directly.
        PlayerHelper2.showView(GuardedAccessors.getViewContext(getView(this)));
    }

    @Override
    public void onCancel() {

    }

    public static View getView(Object callback0) {
        if (DispatchHelper.getViewFlag() <= 0)
            return ((SponsorClickCallback) callback0).view;
        else return null;
    }


}
