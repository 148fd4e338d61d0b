/*
 * Sets up the car booking screen: it inflates its layout, binds the declared views and reads `sub`
 * from the launching intent. `onCreate` here fills no view and makes no request. The bound views
 * therefore show only what the layout itself gives them.
 */
package com.galrira.pocket.activity_driving;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.GalleryAdapter;
import com.galrira.pocket.adapter.MyRecyclerAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CoachTimesEntity;
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.views.ClipViewPager;
import com.galrira.pocket.views.GalleryView;
import com.galrira.pocket.views.SelectorDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 约车界面
 */

public class OrderCarActivity extends BaseActivity {
    /**
     * Intent extra key under which a caller passes an int that `onCreate` stores in `sub`.
     */
    public static final String SUBJECT = "SUBJECT";
    @BindView(R.id.viewpager)
    ClipViewPager viewpager;
    @BindView(R.id.viewPagerContainer)
    RelativeLayout viewPagerContainer;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_teacher)
    TextView searchTeacher;
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.tell)
    TextView tell;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.is_order)
    TextView isOrder;
    @BindView(R.id.praise)
    TextView praise;
    @BindView(R.id.middle_evaluate)
    TextView middleEvaluate;
    @BindView(R.id.bad_evaluate)
    TextView badEvaluate;
    @BindView(R.id.slidingTabLayout)
    TabLayout slidingTabLayout;
    @BindView(R.id.gallery)
    GalleryView gallery;
    @BindView(R.id.time_list)
    RecyclerView timeList;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.no_coach)
    LinearLayout noCoach;
    private int days = 3;
    private int sub = 2;    //默认科目二
    private Dialog progress;

    private List<OrderTeacherEntity> orderTeacherEntities = new ArrayList<OrderTeacherEntity>();
    private GalleryAdapter gAdapter;
    private MyRecyclerAdapter timeAdapter;
    private OrderTeacherEntity teacherEntity;
    private List<CoachTimesEntity> coachTimesEntities = new ArrayList<CoachTimesEntity>();
    private SelectorDialog selectorDialog;
    private List<String> dates = new ArrayList<String>();
    private String daySelected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_car);
        // Binding searches the window's views, so it has to come after `setContentView`.
        ButterKnife.bind(this);
        // A missing extra leaves `sub` at 2, the same value as its field default.
        sub = getIntent().getIntExtra(SUBJECT, 2);
    }

}
