/*
 * Handles a single click on the clear button by passing the owning SearchActivity's et_search
 * field and PlayerUtils.getEmptyString() to ViewBridge.clearText.
 */
package com.elroro.lush.life.page;

import android.view.View;
import android.widget.TextView;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerUtils;

class SearchActivity$3 extends BaseActivity.OnSingleClickListener {
    final /* synthetic */ SearchActivity activity;

    /**
     * Yields et_search only when CastHelper.getGuardValue() is zero or above, and null otherwise.
     */
    public static TextView getSearchEditText(Object obj) {
        return CastHelper.getGuardValue() >= 0 ? ((SearchActivity) obj).et_search : null;
    }

    /**
     * Yields the activity only when CommonHelper.getGuardValue() is zero or below;
     * getSearchEditText then receives that result.
     */
    public static SearchActivity getActivity(Object obj) {
        return CommonHelper.getGuardValue() <= 0 ? ((SearchActivity$3) obj).activity : null;
    }

    SearchActivity$3(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        ViewBridge.clearText(getSearchEditText(getActivity(this)), PlayerUtils.getEmptyString());
    }
}
