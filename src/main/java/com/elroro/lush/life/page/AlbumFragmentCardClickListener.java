/*
 * Relays each card tap from AlbumCardAdapter to CastHelper.dispatchCardClick, along with the album
 * fragment resolved by CastHelper.getAlbumFragment, the tapped view and the adapter position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.AlbumCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;

public final class AlbumFragmentCardClickListener implements AlbumCardAdapter.OnItemClickListener {
    public final AlbumFragment fragment;
    public AlbumFragmentCardClickListener(AlbumFragment fragment) { this.fragment = fragment; }
    @Override public final void onItemClick(View view, int position) { CastHelper.dispatchCardClick(CastHelper.getAlbumFragment(this), view, position); }
}
