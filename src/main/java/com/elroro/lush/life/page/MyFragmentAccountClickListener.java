/*
 * Click handler that delegates entirely to ObjectAccessors.handleClick, passing
 * ObjectAccessors.getFragmentRef's result for this listener and the clicked view.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.ObjectAccessors;

public final class MyFragmentAccountClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentAccountClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObjectAccessors.handleClick(ObjectAccessors.getFragmentRef(this), view);
    }
}
