/*
 * Adapts View.OnClickListener for the album detail activity: each click goes, with the clicked
 * view, to PlayerHelper2.handleClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.player.PlayerHelper2;

public final class AlbumDetailActivityClickListener implements View.OnClickListener {
    public final AlbumDetailActivity activity;
    public AlbumDetailActivityClickListener(AlbumDetailActivity activity) { this.activity = activity; }
    /**
     * The activity argument is not read from the field here but comes from
     * CastUtils.getAlbumDetailActivity, given this listener.
     */
    @Override public final void onClick(View view) { PlayerHelper2.handleClick(CastUtils.getAlbumDetailActivity(this), view); }
}
