/*
 * Button click listener for the favorite activity. It passes the clicked view, and the activity
 * resolved by CastHelper.getFavoriteActivity, to ViewDispatchHelper.handleClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class FavoriteActivityButtonClickListener implements View.OnClickListener {
    public final FavoriteActivity activity;
    public FavoriteActivityButtonClickListener(FavoriteActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { ViewDispatchHelper.handleClick(CastHelper.getFavoriteActivity(this), view); }
}
