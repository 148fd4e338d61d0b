/*
 * Shows the student's booking records as three swipeable pages under a sliding tab strip. onCreate
 * sets the layout, binds the views, sets the title and then calls initView. initView builds three
 * fragments, hands them to a pager adapter and attaches the tab strip, whose titles are matched to
 * pages by position.
 */
package com.galrira.pocket.activity_driving;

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
import com.galrira.pocket.fragment.StuOrderCarFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 学车约车（学员）
 */
public class StudentOrderCarActivity extends BaseActivity {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of this list is the page order the adapter exposes, so it also decides which tab
     * title each page gets.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_ordercar);
        // Binding must come before initView, which dereferences viewpager and slidingTabLayout.
        ButterKnife.bind(this);
        TitleUtil.setTitle(
                this
                , "预约记录"
        );
        initView();
    }
    private void initView(){
        // Fragments are created with arguments 2, 1, 3 and added in that order. So the first tab
        // "待训" shows the getInstances(2) page, the second shows 1 and the third shows 3;
        // reordering the adds changes which list sits under each title.
        StuOrderCarFragment fragment2 = StuOrderCarFragment.getInstances(2);
        StuOrderCarFragment fragment3 = StuOrderCarFragment.getInstances(1);
        StuOrderCarFragment fragment4 = StuOrderCarFragment.getInstances(3);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        adapter = new MyFragmentPageAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        //显示
        slidingTabLayout.setViewPager(viewpager,new String[]{"待训","已训","未训"});
    }
}
