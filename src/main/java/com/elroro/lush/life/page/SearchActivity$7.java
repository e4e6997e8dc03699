/*
 * Handles the answer to one channel's search request for SearchActivity. It parses the JSON body
 * into a CmsDetailListBean, and when the bean holds details it records a SearchChannelBean for the
 * channel and appends the list to the activity's results. The static helpers read the outer
 * activity's fields or call its static methods, and each is gated by a getObjectMarker check that
 * yields null or does nothing when it fails. The error path and the empty-answer path both end in
 * refreshRecyclerView, as the normal path does.
 */
package com.elroro.lush.life.page;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.GsonBuilder;

import java.util.List;

class SearchActivity$7 implements MyXutils.XCallBack {
    final SearchActivity searchActivity;

    /**
     * The channel this request searched, whose id is copied into the recorded SearchChannelBean.
     */
    final CmsChannelBean cmsChannelBean;

    SearchActivity$7(SearchActivity SearchActivity, CmsChannelBean cmsChannelBean) {
        this.searchActivity = SearchActivity;
        this.cmsChannelBean = cmsChannelBean;
    }
    /**
     * Takes the activity, not this callback, and returns its recyclerView only when the marker is
     * positive.
     */
    public static RecyclerView getRecyclerView(Object object) {
        return CastHelper.getObjectMarker() > 0 ? ((SearchActivity) object).recyclerView : null;
    }

    public static void refreshRecyclerView(Object object) {
        if (ObjectAccessors.getObjectMarker() > 0) {
            SearchActivity.notifyDataChanged((SearchActivity) object);
        }
    }

    public static CmsChannelBean getCmsChannelBean(Object object) {
        return ObjectAccessors.getObjectMarker() > 0 ? ((SearchActivity$7) object).cmsChannelBean : null;
    }

    /**
     * Unlike the other getters, this returns the outer activity only when the marker is negative.
     */
    public static SearchActivity getActivity(Object object) {
        return StringDecoder.getObjectMarker() < 0 ? ((SearchActivity$7) object).searchActivity : null;
    }

    public static List getCmsSearchList(Object object) {
        return GuardedAccessors.getObjectMarker() >= 0 ? ((SearchActivity) object).cmsSearchList : null;
    }

    public static void updateEmptyState(Object object) {
        if (PlayerHelper.getObjectMarker() > 0) {
            SearchActivity.showEmptyView((SearchActivity) object);
        }
    }

    public static List getSearchChannelList(Object object) {
        return CallBridgeHelper.getObjectMarker() >= 0 ? ((SearchActivity) object).searchChannelList : null;
    }

    /**
     * Forwards to appendSearchResults with the detail list and the search key.
     */
    public static void addSearchResult(Object object, Object obj2, Object obj3) {
        if (CastHelper.getObjectMarker() >= 0) {
            SearchActivity.appendSearchResults((SearchActivity) object, (CmsDetailListBean) obj2, (String) obj3);
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        refreshRecyclerView(getActivity(this));
    }

    @Override
    public void onResponse(String result) {
        CmsDetailListBean cmsDetailListBean = (CmsDetailListBean) AppBridge.fromJson(ObjectCallBridge.createGson(new GsonBuilder()), result,
                CmsDetailListBean.class);
        // When the detail list is empty nothing is recorded; only the refresh runs.
        if (CallBridgeHelper.size(PlayerHelper2.getDetailList(cmsDetailListBean)) == 0) {
            refreshRecyclerView(getActivity(this));
            return;
        }
        SearchChannelBean searchChannelBean = new SearchChannelBean();
        // The total is taken before the new list is added at step 93, so it equals the index the
        // new list will take. With two earlier lists the total is 2 and the new list lands at
        // index 2.
        CallBridgeHelper.setTotal(searchChannelBean, CallBridgeHelper.size(getCmsSearchList(getActivity(this))));
        ObjectCallBridge.setType(searchChannelBean, PlayerHelper.getTitle());
        ViewBridge.setChannelId(searchChannelBean, ViewDispatchHelper.getChannelId(getCmsChannelBean(this)));
        // The channel bean is added before updateEmptyState and before the detail list, so
        // searchChannelList and cmsSearchList each gain one entry per non-empty answer.
        GuardedAccessors.add(getSearchChannelList(getActivity(this)), searchChannelBean);
        updateEmptyState(getActivity(this));
        GuardedAccessors.add(getCmsSearchList(getActivity(this)), cmsDetailListBean);
        // Only while the RecyclerView has no adapter is appendSearchResults called, with the
        // search key read back from the new channel bean.
        if (CastUtils.getRecyclerAdapter(getRecyclerView(getActivity(this))) == null) {
            addSearchResult(getActivity(this), cmsDetailListBean, PlayerHelper3.getSearchKey(searchChannelBean));
        }
        refreshRecyclerView(getActivity(this));
    }
}
