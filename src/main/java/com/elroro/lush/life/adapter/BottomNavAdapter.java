package com.elroro.lush.life.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter for MainActivity's four tabs, one fragment per page in the list's order.
 */
public class BottomNavAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    /**
     * The one-argument super constructor keeps BEHAVIOR_SET_USER_VISIBLE_HINT: the pager calls
     * setUserVisibleHint on each page, which AlbumFragment's first load waits for.
     */
    @SuppressWarnings("deprecation")
    public BottomNavAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
