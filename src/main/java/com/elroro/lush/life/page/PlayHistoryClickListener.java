/*
 * Click handler tied to a PlayHistoryActivity: it passes the clicked view and
 * CommonHelper.getActivity's result for this listener to ViewClickHandler.handleClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.view.ViewClickHandler;

public final class PlayHistoryClickListener implements View.OnClickListener {
    public final PlayHistoryActivity activity;

    public PlayHistoryClickListener(PlayHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHandler.handleClick(CommonHelper.getActivity(this), view);
    }
}
