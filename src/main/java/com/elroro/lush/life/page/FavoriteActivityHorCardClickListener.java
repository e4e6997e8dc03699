/*
 * Routes item taps from HorCardAdapter on the favorite activity to
 * ViewBridge.dispatchHorCardClick. It supplies the activity resolved by
 * CastUtils.getFavoriteActivity, the tapped card view and its position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.view.ViewBridge;

public final class FavoriteActivityHorCardClickListener implements HorCardAdapter.OnItemClickListener {
    public final FavoriteActivity activity;
    public FavoriteActivityHorCardClickListener(FavoriteActivity activity) { this.activity = activity; }
    @Override public final void onItemClick(View view, int position) { ViewBridge.dispatchHorCardClick(CastUtils.getFavoriteActivity(this), view, position); }
}
