/*
 * On each click, hands the view and the favorite activity to PlayerHelper.handleFavoriteClick. The
 * activity is resolved by CastBridge.getFavoriteActivity from this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.player.PlayerHelper;

public final class FavoriteActivityClickListener implements View.OnClickListener {
    public final FavoriteActivity activity;
    public FavoriteActivityClickListener(FavoriteActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { PlayerHelper.handleFavoriteClick(CastBridge.getFavoriteActivity(this), view); }
}
