/*
 * Shows a two-page swipeable guide: it records a flag in shared settings, binds the ViewPager,
 * builds two GuideFragment pages and hands them to a MyFragmentPageAdapter.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.GuideFragment;
import com.galrira.pocket.utils.SystemParamShared;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity{
    @BindView(R.id.page)
    ViewPager page;
    private List<Fragment>fragments=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Writes 1 under "KEY_IS_FIRST" every time onCreate runs, including when the activity is
        // re-created.
        SystemParamShared.setInt("KEY_IS_FIRST",1);
        ButterKnife.bind(this);
        // The pages are built with arguments 1 and 2 and added in that order; the adapter receives
        // the list in this order.
        GuideFragment g1= GuideFragment.getInstances(1);
        GuideFragment g2=GuideFragment.getInstances(2);
        fragments.add(g1);
        fragments.add(g2);
        MyFragmentPageAdapter mp=new MyFragmentPageAdapter(getSupportFragmentManager(),fragments);
        page.setAdapter(mp);
    }
}
