/*
 * Click handler that passes the clicked view and AppBridge.getFragment's result for this listener
 * to CallBridge.handleClick; the fragment given at construction is its only state.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.var.AppBridge;

public final class MyFragmentPlayClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentPlayClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CallBridge.handleClick(AppBridge.getFragment(this), view);
    }
}
