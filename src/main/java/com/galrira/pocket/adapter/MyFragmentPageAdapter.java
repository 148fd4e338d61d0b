/*
 * Gives a ViewPager its pages from a fragment list, with index i mapped to fragment i.
 */
package com.galrira.pocket.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 页面适配器，页面就是传入的列表
 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position exists yet in
        // the FragmentManager, so pages that have been visited stay alive.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
