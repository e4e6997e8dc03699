/*
 * Click handler that hands the clicked view to PlayerUtils.handleTap together with
 * CallBridge.getFragment's result for this listener; the fragment field is its only state.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.player.PlayerUtils;

public final class MyFragmentDownloadClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentDownloadClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerUtils.handleTap(CallBridge.getFragment(this), view);
    }
}
