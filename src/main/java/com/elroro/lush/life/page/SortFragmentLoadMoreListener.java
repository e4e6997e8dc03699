/*
 * Handles the refresh layout's load-more callback by calling SortFragment's
 * _lambda$init$2$SortFragment. The call goes through the static invokeLoadMore, which checks
 * CommonHelper.getCounter() first. The fragment argument comes from CastUtils.getFragment, which
 * is called with this listener.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.common.CommonHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SortFragmentLoadMoreListener implements OnLoadMoreListener {

  public final SortFragment f$0;

  public SortFragmentLoadMoreListener(SortFragment fragment) {
    this.f$0 = fragment;
  }

  // Forwards to the fragment's handler only while the counter is not positive.
  public static void invokeLoadMore(Object fragment, Object layout) {
    // This is the reverse of the switch listener's check: a counter of 0 lets load-more run, and 1
    // skips it. The casts throw ClassCastException on arguments of the wrong type.
    if (CommonHelper.getCounter() <= 0) {
      ((SortFragment) fragment)._lambda$init$2$SortFragment((RefreshLayout) layout);
    }
  }

  @Override
  public final void onLoadMore(RefreshLayout layout) {
    SortFragmentLoadMoreListener.invokeLoadMore(CastUtils.getFragment(this), layout);
  }
}
