/*
 * Route-simulation screen with two tabs, each a MoNiLuXianFragment created with a type argument of
 * 1 or 2. A ViewPager pages the two fragments and a SlidingTabLayout labels them. The title-bar
 * text opens ChangeTitleLightActivty with DATA_INT 2.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.MoNiLuXianFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目三路线模拟：我的路线、公共路线两页；右上角“采集路线”
 */
public class MoNiLineActivity extends BaseActivity {
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Order matters: index 0 gets the first tab title and index 1 the second, so fragments and
     * titles must stay in step.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mo_ni_line);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "路线模拟");
        rightText.setText("采集路线");
        // type 1 我的路线，其他 公共路线
        fragments.add(MoNiLuXianFragment.getInstances(1));
        fragments.add(MoNiLuXianFragment.getInstances(2));
        viewpager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // setViewPager needs the adapter to be set already, and the title array must have one
        // entry per page.
        tabLayout.setViewPager(viewpager, new String[]{"我的路线", "公共路线"});
    }

    @OnClick(R.id.right_text)
    public void onViewClicked(View view) {
        // DATA_INT 2：先起路线名，再进入采集
        startActivity(new Intent(getApplicationContext(), ChangeTitleLightActivty.class).putExtra("DATA_INT", 2));
    }
}
