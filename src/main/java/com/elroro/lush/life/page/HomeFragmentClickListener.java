/*
 * Passes each click on a home fragment view to GuardedAccessors.handleClick, together with the
 * fragment that DispatchHelper.getHomeFragment returns for this listener.
 */
package com.elroro.lush.life.page;

import android.view.View;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.DispatchHelper;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public HomeFragmentClickListener(HomeFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View view) { GuardedAccessors.handleClick(DispatchHelper.getHomeFragment(this), view); }
}
