/*
 * Pages between a RankMyScoreFragment and a RankAllFragment in a ViewPager, switched by two radio
 * buttons. Clicking a button moves the pager, and settling on a page checks the matching button,
 * so both controls stay in step.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.RankAllFragment;
import com.galrira.pocket.fragment.RankMyScoreFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreRankActivity extends BaseActivity {

    @BindView(R.id.rb_score)
    RadioButton rbScore;
    @BindView(R.id.rb_rank)
    RadioButton rbRank;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.page_score)
    ViewPager pageScore;
    public static final String SUBJECT = "SUBJECT";


    private MyFragmentPageAdapter adapter;
    /**
     * Order fixes the page indices: 0 is RankMyScoreFragment and 1 is RankAllFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_rank);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "");
        initView();
    }

    private void initView() {

        // Checked directly because page 0 is already current and the page listener is added later,
        // so no selection event would check it.
        rbScore.setChecked(true);
        RankMyScoreFragment riskPointListFragment = new RankMyScoreFragment();
        RankAllFragment rankAllFragment = new RankAllFragment();
        fragments.add(riskPointListFragment);
        fragments.add(rankAllFragment);
        adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        pageScore.setAdapter(adapter);
        pageScore.setCurrentItem(0);

        // Paging is driven by clicks, not by group check changes, so the setChecked calls in
        // onPageSelected never loop back into setCurrentItem.
        rbScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageScore.getCurrentItem()!= 0) {
                    pageScore.setCurrentItem(0);
                }
            }
        });
        rbRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageScore.getCurrentItem()!= 1) {
                    pageScore.setCurrentItem(1);
                }
            }
        });

        pageScore.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two fragments only positions 0 and 1 occur, so the switch needs no default.
                switch (position){
                    case 0:
                        rbScore.setChecked(true);
                        break;
                    case 1:
                        rbRank.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}
