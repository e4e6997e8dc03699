/*
 * Long-click handler whose boolean result comes straight from CommonHelper.handleLongClick, called
 * with AppBridge.getFragment's result for this listener and the pressed view.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.var.AppBridge;

public final class MyFragmentLongClickListener implements View.OnLongClickListener {
    public final MyFragment fragment;

    public MyFragmentLongClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Android treats a true return as the long press being consumed.
        return CommonHelper.handleLongClick(AppBridge.getFragment(this), view);
    }
}
