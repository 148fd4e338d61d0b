/*
 * Inflates the fragmen_sign_up layout on the first onCreateView and returns that same view object
 * on every later call, detaching it from any earlier parent first.
 */
package com.galrira.pocket.fragment_main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentSignUp extends BaseFragment {

    private static final int GPS_CODE = 0;
    private MyFragmentPageAdapter adapter;
    @BindView(R.id.head_ll)
    LinearLayout head_ll;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.search)
    TextView search;
    /**
     * Public and static, so all instances and other classes read and write one shared value.
     */
    public static String cityCode = "430100";
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.swipe)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    Unbinder unbinder;
    /**
     * Cached root view; it lasts across onCreateView calls for the life of this instance, so the
     * layout is inflated only once.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmen_sign_up, container, false);
        } else {
            // A View can have only one parent, and the framework adds the returned view to the new
            // container, so it is removed from the old one first; adding it while it still has a
            // parent throws IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

}
