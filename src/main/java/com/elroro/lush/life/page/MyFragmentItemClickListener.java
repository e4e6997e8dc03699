/*
 * HorCardAdapter item-click listener that captures a fragment and a list at construction and
 * forwards each click, with its view and position, to CastHelper.handleItemClick.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.GuardedAccessors;

import java.util.List;

public final class MyFragmentItemClickListener implements HorCardAdapter.OnItemClickListener {
    public final MyFragment fragment;
    public final List list;

    public MyFragmentItemClickListener(MyFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The fragment and list reach the handler through ObjectAccessors.getFragment and
        // GuardedAccessors.getList applied to this listener.
        CastHelper.handleItemClick(ObjectAccessors.getFragment(this), GuardedAccessors.getList(this), view, position);
    }
}
