/*
 * Click handler forwarding the clicked view to ViewBridge.handleTap along with
 * ViewBridge.getFragmentHolder's result for this listener; the fragment field is its only state.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.view.ViewBridge;

public final class MyFragmentLoginClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentLoginClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewBridge.handleTap(ViewBridge.getFragmentHolder(this), view);
    }
}
