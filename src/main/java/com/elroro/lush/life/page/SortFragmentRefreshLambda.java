/*
 * Turns a pull-to-refresh event from a RefreshLayout into SortFragment.refreshFromLayout, routing
 * it through dispatchRefresh with the fragment looked up by PlayerHelper.getFragment.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SortFragmentRefreshLambda implements OnRefreshListener {
    public final SortFragment fragment;

    public SortFragmentRefreshLambda(SortFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The refresh is forwarded only when ViewBridge.checkState() returns zero or more; otherwise
     * the event is dropped silently. Both Object arguments are cast, so a wrong type throws
     * ClassCastException.
     */
    public static void dispatchRefresh(Object fragment, Object refreshLayout) {
        if (ViewBridge.checkState() >= 0) ((SortFragment) fragment).refreshFromLayout((RefreshLayout) refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        dispatchRefresh(PlayerHelper.getFragment(this), refreshLayout);
    }
}
