/*
 * Shows two MyCoachFragment pages, built with arguments 2 and 3, in a ViewPager linked to a
 * sliding tab bar that opens on the first page. The order in which fragments are added decides
 * which tab title each page gets.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.MyCoachFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCoachActivity extends BaseActivity {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private MyFragmentPageAdapter adapter;
    /**
     * The order of this list sets the page order, which has to match the title array passed to
     * setViewPager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coach);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "我的教练");
        initView();
    }

    private void initView() {
        MyCoachFragment myCoachFragment = MyCoachFragment.getInstances(2);
        MyCoachFragment myCoachFragment1 = MyCoachFragment.getInstances(3);

        fragments.add(myCoachFragment);
        fragments.add(myCoachFragment1);
        adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        // Titles are paired with pages by index, so this array needs one entry per fragment in the
        // same order.
        slidingTabLayout.setViewPager(viewpager, new String[]{"科二教练","科三教练"});
    }
}
