/*
 * Routes ChannelListAdapter item taps on the live fragment to
 * ViewDispatchHelper.dispatchChannelClick. It gives the fragment from
 * StringEqualsUtil.getLiveFragment, the tapped view and the adapter position.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class LiveFragmentChannelClickListener implements ChannelListAdapter.OnItemClickListener {
    public final LiveFragment fragment;
    public LiveFragmentChannelClickListener(LiveFragment fragment) { this.fragment = fragment; }
    @Override public final void onItemClick(View view, int position) { ViewDispatchHelper.dispatchChannelClick(StringEqualsUtil.getLiveFragment(this), view, position); }
}
