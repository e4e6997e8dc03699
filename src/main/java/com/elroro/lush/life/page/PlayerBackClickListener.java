/*
 * Click handler tied to a PlayerActivity that sends the clicked view to
 * DispatchHelper.handleClick, with ViewBridge.getActivity's result for this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.network.DispatchHelper;

public final class PlayerBackClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerBackClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DispatchHelper.handleClick(ViewBridge.getActivity(this), view);
    }
}
