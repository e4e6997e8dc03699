/*
 * Click handler that delegates to StringEqualsUtil.handleClick with the clicked view and whatever
 * CommonHelper.getFragment returns for this listener; it holds no state beyond the fragment.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;

public final class MyFragmentClearClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentClearClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StringEqualsUtil.handleClick(CommonHelper.getFragment(this), view);
    }
}
