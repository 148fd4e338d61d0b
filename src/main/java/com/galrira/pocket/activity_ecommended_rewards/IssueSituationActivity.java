/*
 * Shows four tabs of issue lists in a ViewPager: one IssueIsResistFragment, then three
 * IssueStatuFragment pages given 1, 2 and 3. There is also a back button and a search entry. All
 * four fragments receive the same AppBarLayout reference. onCreate binds views before initView,
 * because initView reads appbar, viewpager and slidingTabLayout.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.IssueIsResistFragment;
import com.galrira.pocket.fragment.IssueStatuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 出单情况
 */
public class IssueSituationActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_ic)
    ImageView searchIc;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyFragmentPageAdapter mPageAdapter;
    /**
     * Page order here sets the tab order, so it must match the four titles given to the tab
     * layout.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issuesituation);
        ButterKnife.bind(this);
        title.setText("出单情况");
        initView();
    }

    private void initView() {
        // The same appbar instance goes to every page.
        IssueIsResistFragment issueIsResistFragment = IssueIsResistFragment.getInstances(appbar);
        // The status arguments 1 to 3 pair with the second, third and fourth titles, in that
        // order.
        IssueStatuFragment issueStatuFragment1 = IssueStatuFragment.getInstances(1, appbar);
        IssueStatuFragment issueStatuFragment2 = IssueStatuFragment.getInstances(2, appbar);
        IssueStatuFragment issueStatuFragment3 = IssueStatuFragment.getInstances(3, appbar);
        fragments.add(issueIsResistFragment);
        fragments.add(issueStatuFragment1);
        fragments.add(issueStatuFragment2);
        fragments.add(issueStatuFragment3);
        mPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        // The adapter is set before setViewPager, so the tab layout can read the pages when it
        // builds its tabs.
        viewpager.setAdapter(mPageAdapter);
        viewpager.setCurrentItem(0);
        // Titles pair with pages by index, so the array needs as many entries as fragments has,
        // four here.
        String[] temp = {"已注册", "待付款", "出单中", "保障中"};
        slidingTabLayout.setViewPager(viewpager, temp);

    }


    @OnClick({R.id.go_back, R.id.search_ic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Closes this screen and returns to the one that opened it.
                finish();
                break;
            case R.id.search_ic:
                // The search screen opens on top; this activity stays in the back stack.
                startActivity(new Intent(getApplicationContext(), ChuDanSearchActivity.class));
                break;
        }
    }
}
