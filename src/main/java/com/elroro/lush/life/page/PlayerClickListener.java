/*
 * Click handler tied to a PlayerActivity; it passes PlayerActivityAccessors.getActivity's result
 * for this listener and the clicked view to CommonHelper.handleClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerActivityAccessors;

public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.handleClick(PlayerActivityAccessors.getActivity(this), view);
    }
}
