/*
 * Handles the banner-list response that HomeFragment.getBanner requests. onResponse parses the
 * JSON body into a BannerListBean with a newly built Gson, stores the extracted list in the
 * fragment's beanList, then reads that list back and passes it to the banner pager's refreshData.
 * Each static helper first checks a gate() value and returns null or does nothing when its check
 * fails. onError is empty, so a failed request leaves the banner showing whatever beanList already
 * held.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.BannerListBean;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.GsonBuilder;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

class HomeFragment$1 implements MyXutils.XCallBack {
    /**
     * Outer fragment whose banner fields this callback updates; it is set once in the constructor.
     */
    final HomeFragment homeFragment;

    HomeFragment$1(HomeFragment fragment) {
        super();
        homeFragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        BannerListBean bannerListBean = (BannerListBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()), result, BannerListBean.class);
        // Replaces the fragment's list rather than appending to it, so each response fully defines
        // the banner's pages.
        getOuterFragment(this).beanList = PlayerHelper.bannerField(bannerListBean);
        // Reads the list back through the same field just written, so the pager and the banner
        // click handler index the same items.
        refreshBanner(getBannerView(getOuterFragment(this)), getBeanList(getOuterFragment(this)));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    public static List getBeanList(Object object) {
        // Returns the list only when CastHelper.gate() is zero or positive.
        if (CastHelper.gate() < 0) return null;
        return ((HomeFragment) object).beanList;
    }

    public static BannerViewPager getBannerView(Object object) {
        if (ViewDispatchHelper.gate() < 0) return null;
        return HomeFragment.bannerViewOf((HomeFragment) object);
    }

    public static HomeFragment getOuterFragment(Object object) {
        // The check is inverted compared with the other helpers: the fragment is returned only
        // when DispatchHelper.gate() is negative.
        if (DispatchHelper.gate() >= 0) return null;
        return ((HomeFragment$1) object).homeFragment;
    }

    public static void refreshBanner(Object object, Object list) {
        // Skips the refresh unless ObjectAccessors.gate() is strictly positive.
        if (ObjectAccessors.gate() <= 0) return;
        ((BannerViewPager) object).refreshData((List) list);
    }
}
