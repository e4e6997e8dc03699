/*
 * Handles a single click on the search trigger by reading the owning SearchActivity's et_search
 * text, trimming it with CastUtils.trimKey into searchKey, and then passing the activity to
 * SearchActivity.doSearch. Each static accessor returns null, or skips its call, when its helper's
 * getGuardValue comparison fails.
 */
package com.elroro.lush.life.page;

import android.view.View;
import android.widget.TextView;

import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;

class SearchActivity$1 extends BaseActivity.OnSingleClickListener {
    final /* synthetic */ SearchActivity activity;

    /**
     * The search runs only when ObjectCallBridge.getGuardValue() is negative; otherwise the click
     * stores the key and does nothing more.
     */
    public static void runSearch(Object obj) {
        if (ObjectCallBridge.getGuardValue() < 0) {
            SearchActivity.doSearch((SearchActivity) obj);
        }
    }

    public static TextView getSearchEditText(Object obj) {
        return ObjectCallBridge.getGuardValue() <= 0 ? ((SearchActivity) obj).et_search : null;
    }

    public static SearchActivity getActivity(Object obj) {
        return PlayerHelper3.getGuardValue() >= 0 ? ((SearchActivity$1) obj).activity : null;
    }

    SearchActivity$1(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        SearchActivity searchActivity = getActivity(this);
        // The key is stored first, so it is already set on the activity by the time runSearch
        // hands that same activity to doSearch.
        searchActivity.searchKey = CastUtils.trimKey(AppBridge.readText(getSearchEditText(searchActivity)));
        runSearch(getActivity(this));
    }
}
