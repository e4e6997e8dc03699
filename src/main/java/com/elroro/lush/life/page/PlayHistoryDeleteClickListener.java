/*
 * Click handler tied to a PlayHistoryActivity that forwards the clicked view to
 * CallBridgeHelper.handleClick, with GuardedAccessors.getActivity's result for this listener as
 * the first argument.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;

public final class PlayHistoryDeleteClickListener implements View.OnClickListener {
    public final PlayHistoryActivity activity;

    public PlayHistoryDeleteClickListener(PlayHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallBridgeHelper.handleClick(GuardedAccessors.getActivity(this), view);
    }
}
