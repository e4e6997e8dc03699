/*
 * Click handler delegating to PlayerUtils.handleClick with the clicked view and
 * AppBridge.getFragment's result for this listener; it keeps only the fragment passed at
 * construction.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;

public final class MyFragmentFavoriteClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentFavoriteClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerUtils.handleClick(AppBridge.getFragment(this), view);
    }
}
