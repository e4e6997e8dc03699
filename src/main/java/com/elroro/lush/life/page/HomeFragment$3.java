/*
 * Receives the response to one category list request from HomeFragment.getDetailSortRequest and
 * keeps the category (sort) it was created for. On success the JSON is parsed into a SortListBean
 * and its results list is passed to the film loader when sort is 1, or to the TV loader when sort
 * is 2. Any other sort value is parsed and then dropped. On error the loading view for that row is
 * hidden: loadingView2 for sort 2 and loadingView for any other value. All field reads and outer
 * calls go through gated static helpers.
 */
package com.elroro.lush.life.page;

import android.view.View;
import android.view.ViewGroup;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.GsonBuilder;

import java.util.List;

class HomeFragment$3 implements MyXutils.XCallBack {
    /**
     * Category of the request: 1 selects the film row and 2 the TV row.
     */
    final int sort;
    final HomeFragment homeFragment;

    HomeFragment$3(HomeFragment fragment, int sort) {
        super();
        homeFragment = fragment;
        this.sort = sort;
    }

    @Override
    public void onResponse(String result) {
        final SortListBean listBean = (SortListBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()), result, SortListBean.class);
        // getSort returns 0 when its gate check fails, and 0 matches neither branch, so the parsed
        // list is then discarded.
        int tab = getSort(this);
        if (tab == 1) {

            // The results are unwrapped to a plain List before being handed over, because the
            // loaders take Object and cast it back to a List.
            loadFilmListData(getOuterFragment(this), CastUtils.unwrapList(PlayerHelper.getListData(listBean)));
        } else if (tab == 2) {

            loadTvListData(getOuterFragment(this), CastUtils.unwrapList(PlayerHelper.getListData(listBean)));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Only the value 2 selects the second loading view, so an unknown sort hides the first
        // one.
        if (getSort(this) == 2) {
            ViewDispatchHelper.setVisibility(HomeFragment.loadingView2Of(getOuterFragment(this)), View.GONE);
        } else {
            ViewDispatchHelper.setVisibility(getLoadingView(getOuterFragment(this)), View.GONE);
        }
    }

    public static ViewGroup getLoadingView(Object object) {
        // Returns the view only when CastUtils.gate() is zero or negative.
        if (CastUtils.gate() > 0) return null;
        return ((HomeFragment) object).loadingView;
    }

    public static int getSort(Object object) {
        // Yields 0 instead of the real category when CallBridgeHelper.gate() is not positive.
        if (CallBridgeHelper.gate() <= 0) return 0;
        return ((HomeFragment$3) object).sort;
    }

    public static void loadFilmListData(Object object, Object list) {
        // Forwards to the fragment only when ViewDispatchHelper.gate() is strictly positive.
        if (ViewDispatchHelper.gate() <= 0) return;
        HomeFragment.loadFilmListData((HomeFragment) object, (List) list);
    }

    public static HomeFragment getOuterFragment(Object object) {
        // Returns the fragment only when PlayerHelper4.gate() is negative.
        if (PlayerHelper4.gate() >= 0) return null;
        return ((HomeFragment$3) object).homeFragment;
    }

    public static void loadTvListData(Object object, Object list) {
        // Forwards the TV list only when PlayerUtils.gate() is negative.
        if (PlayerUtils.gate() >= 0) return;
        HomeFragment.loadTvListData((HomeFragment) object, (List) list);
    }
}
