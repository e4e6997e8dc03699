/*
 * Click handler that forwards the clicked view to PlayerClickHandler.handleClick, paired with
 * whatever CastHelper.getFragment returns for this listener; no logic lives here.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.player.PlayerClickHandler;

public final class MyFragmentHistoryClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentHistoryClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerClickHandler.handleClick(CastHelper.getFragment(this), view);
    }
}
