/*
 * Shows two DetailedIncomeFragment pages in a ViewPager, with a SlidingTabLayout above for
 * switching between them. onCreate inflates the layout and binds views before initViwe runs. The
 * order matters because initViwe uses viewpager and slidingTabLayout, which stay null until
 * ButterKnife.bind assigns them.
 */
package com.galrira.pocket.activity_ecommended_rewards;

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
import com.galrira.pocket.fragment.DetailedIncomeFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailedIncomeActivity extends BaseActivity {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyFragmentPageAdapter mPageAdapter;
    /**
     * Pages in tab order. Index 0 is the first tab, so this order must match the title array given
     * to the tab layout.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaild_income);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "收支明细");
        initViwe();
    }

    private void initViwe() {
        // Each page instance gets its own integer argument: 1 for the first tab and 2 for the
        // second.
        DetailedIncomeFragment detailedIncomeFragment = DetailedIncomeFragment.getInstances(1);
        DetailedIncomeFragment detailedIncomeFragment2 = DetailedIncomeFragment.getInstances(2);
        fragments.add(detailedIncomeFragment);
        fragments.add(detailedIncomeFragment2);
        mPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        // The adapter is set before setViewPager, so the tab layout can read the pages when it
        // builds its tabs.
        viewpager.setAdapter(mPageAdapter);
        viewpager.setCurrentItem(0);
        String[] temp = {"收入记录", "支出记录"};
        // Titles pair with pages by index, so the array needs exactly as many entries as fragments
        // has.
        slidingTabLayout.setViewPager(viewpager, temp);

    }


}
