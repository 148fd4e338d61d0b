/*
 * Hosts four RankDateFragment pages for one subject in a ViewPager with a sliding tab strip. The
 * subject comes from the activity's intent, and each page is built with that subject and its own
 * type from 1 to 4. The view and its pages are created once per fragment instance and reused when
 * the view is created again.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RankAllFragment extends BaseFragment {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private View view;
    private List<Fragment> fragments = new ArrayList<>();
    private int sub ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps initView, and with it the page list, from running twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rank_all, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {

            // A View can have only one parent, so the cached view is detached from its old
            // container first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        // SUBJECT defaults to 1 when the intent does not carry it.
        sub = getActivity().getIntent().getIntExtra("SUBJECT", 1);
        RankDateFragment f2 = RankDateFragment.getInstances(sub,2);
        RankDateFragment f3 = RankDateFragment.getInstances(sub,3);
        RankDateFragment f4 = RankDateFragment.getInstances(sub,4);
        RankDateFragment f1 = RankDateFragment.getInstances(sub,1);
        // Pages are built out of order but added by type, so list position 0 holds type 1 and so
        // on; the four tab titles below pair with the four pages by position.
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        fragments.add(f4);


        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPage.setAdapter(adapter);

        slidingTabLayout.setViewPager(viewPage, new String[]{"全部", "今天", "本周", "本月"});
    }
    Unbinder unbinder;
}
