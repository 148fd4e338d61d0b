/*
 * Shows three tabbed pages in a pager and an address label that is updated from bus events. The
 * root view is inflated, bound and registered on the default EventBus once per instance and then
 * reused across onCreateView calls; onDestroy unregisters it. initView fills the tab titles and
 * pages in matching order, links the tabs to the pager and, after layout, enlarges the first tab's
 * text, while a tap on the address row opens SelectorPositionActivity.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.SelectorPositionActivity;
import com.galrira.pocket.adapter.MyViewPagerAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.AddSelectorBean;
import com.galrira.pocket.fragment.SignUpCaochFragment;
import com.galrira.pocket.fragment.SignUpHotSchoolFragment;
import com.galrira.pocket.fragment.SignUpSchoolFragment;
import com.galrira.pocket.tablayout.MyDachshundIndicator;
import com.galrira.pocket.tablayout.MyDachshundTabLayout;
import com.galrira.pocket.tablayout.MyPageTransformer;
import com.galrira.pocket.tablayout.TabLayout;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.views.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavSignUpFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    MyDachshundTabLayout tabLayout;
    @BindView(R.id.viewpage)
    SuperViewPager viewpage;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.add_text)
    TextView addText;
    private List<String> tabledata = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    Unbinder unbinder;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration and binding sit in the first-inflate branch because EventBus throws if the
        // same subscriber registers twice, and the cached view keeps its bindings across calls.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_nav_sign_up, container, false);
            EventBus.getDefault().register(this);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Runs whenever an AddSelectorBean is posted to the default bus while this fragment is
     * registered; MAIN delivery is needed because it sets text on a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddSelectorBean addSelectorBean) {
        addText.setText(addSelectorBean.getAddress());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tabledata.add("驾校");
        tabledata.add("教练");
        tabledata.add("热门驾校");
        SignUpSchoolFragment signUpSchoolFragment = new SignUpSchoolFragment();
        SignUpCaochFragment signUpCaochFragment = new SignUpCaochFragment();
        SignUpHotSchoolFragment signUpHotSchoolFragment = new SignUpHotSchoolFragment();
        fragments.add(signUpSchoolFragment);
        fragments.add(signUpCaochFragment);
        fragments.add(signUpHotSchoolFragment);
        // The child fragment manager is used because the pages are nested inside this fragment;
        // titles and pages were added in the same order, three of each.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments, tabledata);
        viewpage.setAdapter(myViewPagerAdapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setAnimatedIndicator(new MyDachshundIndicator(tabLayout));
        // Posted so that the scale is applied after tabLayout has measured and laid out its tab
        // views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setScale(0, 1.2f);
            }
        });
        MyPageTransformer myPageTransformer=new MyPageTransformer(tabLayout);
        // false keeps the normal page drawing order; the transformer is given tabLayout, which
        // ties page scrolling to the tabs.
        viewpage.setPageTransformer(false,myPageTransformer);


        //添加地址
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.address_ll:
                        startActivity(new Intent(getActivity(), SelectorPositionActivity.class));
                        break;
                }
            }
        }, addressLl);
    }

    /**
     * Reaches the first tab through child 0 of tabLayout, cast to LinearLayout, and then that
     * view's child 0, cast to TabView, so it throws ClassCastException if that hierarchy changes;
     * a scale of 1.2f draws the text 20% larger on both axes.
     */
    private void setScale(int position, float scale) {
        View tabView = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0);
        View textView = ((TabLayout.TabView) tabView).getTextView();
        textView.setScaleX(scale);
        textView.setScaleY(scale);

    }

}
