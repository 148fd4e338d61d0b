/*
 * Shows the coach's booking records as three swipeable tabs, each a CoachOrderCarFragment built
 * with its own pair of integer arguments. The fragments go into a list that the page adapter
 * serves by position. The tab strip takes its labels from an array in the same order, so the first
 * label names the first fragment, and so on.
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
import com.galrira.pocket.fragment.CoachOrderCarFragment;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

public class CoachOrderManageActivity extends BaseActivity {
       @BindView(R.id.slidingTabLayout)
       SlidingTabLayout slidingTabLayout;
       @BindView(R.id.viewpager)
       ViewPager viewpager;

       private List<Fragment> fragments = new ArrayList<>();

       private MyFragmentPageAdapter adapter;

       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_coach_order_manage);
              ButterKnife.bind(this);
              TitleUtil.setTitle(this,"预约记录");
              initView();
       }



       private void initView() {
              // The arguments differ per tab and are passed through unchanged. The fragment's
              // position in the fragments list, not its arguments, decides which tab it appears
              // under.
              CoachOrderCarFragment finish = CoachOrderCarFragment.getInstances(2, 0);
              CoachOrderCarFragment audit = CoachOrderCarFragment.getInstances(1, 1);
              CoachOrderCarFragment verify = CoachOrderCarFragment.getInstances(3, 2);
              fragments.add(finish);
              fragments.add(audit);
              fragments.add(verify);
              adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
              viewpager.setAdapter(adapter);
              // Page 0 is the first fragment added, so the screen opens on the first tab.
              viewpager.setCurrentItem(0);
              // The title array needs one entry per fragment, so adding a tab means adding both a
              // fragment and a label at the same index.
              slidingTabLayout.setViewPager(viewpager, new String[]{"待训", "已训", "未训"});
       }


}
