/*
 * Handles a single click by starting MainActivity from the owning SearchActivity, building the
 * Intent from the clicked view's context via GuardedAccessors.getContext.
 */
package com.elroro.lush.life.page;

import android.content.Intent;
import android.view.View;

import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;

class SearchActivity$4 extends BaseActivity.OnSingleClickListener {
    final /* synthetic */ SearchActivity activity;

    public static SearchActivity getActivity(Object obj) {
        return CastUtils.getGuardValue() <= 0 ? ((SearchActivity$4) obj).activity : null;
    }

    SearchActivity$4(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // getActivity yields null unless CastUtils.getGuardValue() is zero or below, and that
        // result is what launchActivity receives as the launching activity.
        ObjectCallBridge.launchActivity(getActivity(this),
                new Intent(GuardedAccessors.getContext(view), MainActivity.class));
    }
}
