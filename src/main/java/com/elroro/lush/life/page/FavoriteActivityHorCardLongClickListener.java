/*
 * Handles long presses on HorCardAdapter items for the favorite activity by calling
 * CommonHelper.dispatchLongClick. It passes the activity from
 * GuardedAccessors.getFavoriteActivity, the pressed view and the position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;

public final class FavoriteActivityHorCardLongClickListener implements HorCardAdapter.OnItemLongClickListener {
    public final FavoriteActivity activity;
    public FavoriteActivityHorCardLongClickListener(FavoriteActivity activity) { this.activity = activity; }
    /**
     * The callback returns void, so it cannot report whether the long press was consumed.
     */
    @Override public final void onItemLongClick(View view, int position) { CommonHelper.dispatchLongClick(GuardedAccessors.getFavoriteActivity(this), view, position); }
}
