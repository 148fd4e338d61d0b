/*
 * Builds a scrolling detail screen with three stacked lists, a row of three tab labels kept in
 * step with the scroll position, and two rows that open other screens. onCreate inflates the
 * layout, fills the @BindView fields through ButterKnife and then calls initView. initView
 * attaches an adapter to each list, installs a scroll listener that recolours the tabs by
 * comparing scrollY with section tops, and installs one click handler. For a tab, that handler
 * collapses the app bar through setToUp and then scrolls to the matching section. The adapters are
 * created with only this context, and nothing in this class passes them data.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.BXAdapter;
import com.galrira.pocket.adapter.CDAdapter;
import com.galrira.pocket.adapter.SchoolDetailListAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.RartingBarNew;
import com.galrira.pocket.views.RecycleViewDivider;

public class DvSchoolDetailActivity extends BaseActivity {

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.ratingbar)
    RartingBarNew ratingbar;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.stu_number)
    TextView stuNumber;
    @BindView(R.id.lable_one_img)
    TextView lableOneImg;
    @BindView(R.id.lable_one_text)
    TextView lableOneText;
    @BindView(R.id.label_one_ll)
    LinearLayout labelOneLl;
    @BindView(R.id.lable_two_img)
    TextView lableTwoImg;
    @BindView(R.id.lable_two_text)
    TextView lableTwoText;
    @BindView(R.id.label_two_ll)
    LinearLayout labelTwoLl;
    @BindView(R.id.lable_three_img)
    TextView lableThreeImg;
    @BindView(R.id.lable_three_text)
    TextView lableThreeText;
    @BindView(R.id.label_three_ll)
    LinearLayout labelThreeLl;
    @BindView(R.id.lable_ll)
    LinearLayout lableLl;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.distence)
    TextView distence;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.ev_count)
    TextView evCount;
    @BindView(R.id.ping_lun_ll)
    LinearLayout pingLunLl;
    @BindView(R.id.ev_head_img)
    ImageView evHeadImg;
    @BindView(R.id.ev_name)
    TextView evName;
    @BindView(R.id.rating_bar)
    RartingBarNew ratingBar;
    @BindView(R.id.start_img)
    ImageView startImg;
    @BindView(R.id.start_count)
    TextView startCount;
    @BindView(R.id.table_banxin)
    TextView tableBanxin;
    @BindView(R.id.table_cd)
    TextView tableCd;
    @BindView(R.id.table_jianjie)
    TextView tableJianjie;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.recycler_bx)
    RecyclerView recyclerBx;
    @BindView(R.id.recycler_cd)
    RecyclerView recyclerCd;
    @BindView(R.id.fa_ren)
    TextView faRen;
    @BindView(R.id.zc_zhi_ben)
    TextView zcZhiBen;
    @BindView(R.id.ji_gou)
    TextView jiGou;
    @BindView(R.id.zc_time)
    TextView zcTime;
    @BindView(R.id.xin_yong_code)
    TextView xinYongCode;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.liao_jie_ll)
    LinearLayout liaoJieLl;
    @BindView(R.id.recycler_school)
    RecyclerView recyclerSchool;
    @BindView(R.id.ru_zhu_ll)
    LinearLayout ruZhuLl;
    @BindView(R.id.scrolllview)
    NestedScrollView scrolllview;
    @BindView(R.id.zixun)
    TextView zixun;
    /**
     * Held only as fields; once initView has attached them, nothing else in this class reads them.
     */
    private BXAdapter bxAdapter;
    private CDAdapter cdAdapter;
    private SchoolDetailListAdapter schoolDetailListAdapter;
    /**
     * Section containers whose getTop values are the scroll targets; the scroll listener compares
     * against jianJieLl and changDiLl only, while banXingLl is used only as a click target.
     */
    @BindView(R.id.ban_xing_ll)
    LinearLayout banXingLl;
    @BindView(R.id.chang_di_ll)
    LinearLayout changDiLl;
    @BindView(R.id.jianjie_ll)
    LinearLayout jianJieLl;
    @BindView(R.id.school_info)
    TextView schoolInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding an activity searches its
        // window's decor view, and without the layout every required lookup would throw.
        setContentView(R.layout.activity_dv_school_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "驾校详情");
        // initView reads the bound fields, so it must follow bind.
        initView();
    }

    private void initView() {
        // Each list gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling and flinging
        // for the whole page instead of the list taking part.
        recyclerBx.setNestedScrollingEnabled(false);
        recyclerBx.setLayoutManager(linearLayoutManager);
        bxAdapter = new BXAdapter(this);
        recyclerBx.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        recyclerBx.setAdapter(bxAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCd.setNestedScrollingEnabled(false);
        recyclerCd.setLayoutManager(linearLayoutManager1);
        cdAdapter = new CDAdapter(this);
        recyclerCd.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        recyclerCd.setAdapter(cdAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSchool.setNestedScrollingEnabled(false);
        recyclerSchool.setLayoutManager(linearLayoutManager2);
        schoolDetailListAdapter = new SchoolDetailListAdapter(this);
        recyclerSchool.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        recyclerSchool.setAdapter(schoolDetailListAdapter);

        // Highlights the tab that matches the section currently scrolled into view
        scrolllview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The checks run in a fixed order: jianJieLl's top first, then changDiLl's, then any
            // positive scroll; with changDiLl at 600 and jianJieLl at 1200, scrollY 1300
            // highlights tableJianjie, 700 tableCd, 100 tableBanxin, and 0 greys all three.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e("scrollY===" + scrollY);
                if (scrollY >= jianJieLl.getTop()) {
                    // Black marks the active tab and #8F8C8C the others; each of the first three
                    // branches sets exactly one tab to black.
                    tableJianjie.setTextColor(Color.parseColor("#000000"));
                    tableBanxin.setTextColor(Color.parseColor("#8F8C8C"));
                    tableCd.setTextColor(Color.parseColor("#8F8C8C"));
                } else if (scrollY >= changDiLl.getTop()) {

                    tableJianjie.setTextColor(Color.parseColor("#8F8C8C"));
                    tableBanxin.setTextColor(Color.parseColor("#8F8C8C"));
                    tableCd.setTextColor(Color.parseColor("#000000"));
                } else if (scrollY > 0) {
                    tableJianjie.setTextColor(Color.parseColor("#8F8C8C"));
                    tableBanxin.setTextColor(Color.parseColor("#000000"));
                    tableCd.setTextColor(Color.parseColor("#8F8C8C"));
                } else {
                    // Reached only at scrollY 0 or below, so even the first section's tab stays
                    // grey at the very top.
                    tableJianjie.setTextColor(Color.parseColor("#8F8C8C"));
                    tableBanxin.setTextColor(Color.parseColor("#8F8C8C"));
                    tableCd.setTextColor(Color.parseColor("#8F8C8C"));
                }
            }
        });
        // One handler serves all six views passed as trailing arguments and dispatches on the
        // clicked view's id.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.table_jianjie:
                        // The bar is collapsed first, and the scroll is posted to the scroll
                        // view's message queue, so it runs after the current click has been
                        // handled and reads the section top at that later moment.
                        setToUp();
                        scrolllview.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("jianJieLl" + schoolInfo.getTop());
                                // scrollTo takes an absolute offset, so scrollY becomes exactly
                                // the section's top; the listener's >= test then highlights
                                // tableJianjie for this target.
                                scrolllview.scrollTo(0, jianJieLl.getTop());
                            }
                        });
                        break;
                    case R.id.table_cd:
                        setToUp();
                        scrolllview.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("jianJieLl" + changDiLl.getTop());
                                scrolllview.scrollTo(0, changDiLl.getTop());
                            }
                        });
                        break;
                    case R.id.table_banxin:
                        setToUp();
                        scrolllview.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("jianJieLl" + banXingLl.getTop());
                                // If banXingLl's top is 0, this lands on scrollY 0 and the
                                // listener greys every tab, because tableBanxin needs scrollY
                                // above 0.
                                scrolllview.scrollTo(0, banXingLl.getTop());
                            }
                        });
                        break;
                    case R.id.zixun:

                        break;
                    case R.id.ru_zhu_ll:
                        // An explicit Intent built on the application context, with no extras, so
                        // the started screen gets no data from this one.
                        startActivity(new Intent(getApplicationContext(), CheckInActivity.class));
                        break;
                    case R.id.ping_lun_ll:
                        startActivity(new Intent(getApplicationContext(), EvaluateSchoolActivity.class));
                        break;

                }
            }
        }, tableBanxin, tableCd, tableJianjie, zixun, ruZhuLl, pingLunLl);

    }

    // Collapses the app bar fully so the scrolled-to section is visible
    public void setToUp() {
        // The cast requires appBar's parent to be a CoordinatorLayout; the instanceof check below
        // skips the collapse when no AppBarLayout.Behavior is attached.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            LogUtils.e("dddddddddddd" + topAndBottomOffset + "+++++" + appBar.getTotalScrollRange());
            // A fully collapsed bar has an offset equal to minus its total scroll range; with a
            // range of 300 the target is -300, and the write is skipped when the offset already
            // equals that.
            if (topAndBottomOffset != -appBar.getTotalScrollRange()) {
                appBarLayoutBehavior.setTopAndBottomOffset(-appBar.getTotalScrollRange());
            }
        }
    }

}
