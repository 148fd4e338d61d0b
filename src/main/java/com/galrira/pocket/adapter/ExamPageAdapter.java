/*
 * Gives a ViewPager one page per fragment in a caller-supplied list. Page i is fragment i, and the
 * page count is the list's size.
 */
package com.galrira.pocket.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 考试题目页适配器，每题一个 Fragment。题目多，用 State 适配器，不在页面上的 Fragment 会被销毁。
 */
public class ExamPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public ExamPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is stored as is, so changes the caller makes to it later change the
        // pages the pager sees.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
