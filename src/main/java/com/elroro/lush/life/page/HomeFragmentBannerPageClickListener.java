/*
 * Implements BannerViewPager's page click callback for the home fragment. A tapped banner page's
 * view and position go to ObjectAccessors.dispatchPageClick, with the fragment resolved by
 * CallBridgeHelper.getHomeFragmentBanner.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeFragmentBannerPageClickListener implements BannerViewPager.OnPageClickListener {
    public final HomeFragment fragment;
    public HomeFragmentBannerPageClickListener(HomeFragment fragment) { this.fragment = fragment; }
    @Override public final void onPageClick(View view, int position) { ObjectAccessors.dispatchPageClick(CallBridgeHelper.getHomeFragmentBanner(this), view, position); }
}
