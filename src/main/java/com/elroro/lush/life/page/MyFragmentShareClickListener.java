/*
 * Click handler forwarding the clicked view to ViewBridge.handleClick, together with
 * AppBridge.getFragment's result for this listener; it keeps only the fragment passed in.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.var.AppBridge;

public final class MyFragmentShareClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentShareClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewBridge.handleClick(AppBridge.getFragment(this), view);
    }
}
