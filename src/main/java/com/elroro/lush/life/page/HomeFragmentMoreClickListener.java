/*
 * Click listener that forwards the view to CastUtils.handleClick, together with the home fragment
 * resolved by CallBridgeHelper.getHomeFragment from this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.network.CallBridgeHelper;

public final class HomeFragmentMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public HomeFragmentMoreClickListener(HomeFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View view) { CastUtils.handleClick(CallBridgeHelper.getHomeFragment(this), view); }
}
