/*
 * Click handler delegating to ObjectCallBridge.handleClick with the clicked view and whatever
 * ObjectAccessors.getFragmentSource returns for this listener; it holds only the fragment
 * reference.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;

public final class MyFragmentSettingsClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentSettingsClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObjectCallBridge.handleClick(ObjectAccessors.getFragmentSource(this), view);
    }
}
