/*
 * Shows a dashboard of tiles for subject 4 practice and related features. Most tiles start an
 * activity with extras; two only show a toast, three share through ShareUtils, and one posts an
 * EventBus event. The view is built once and cached. initView loads the banner and sets up a
 * pull-down header that simply closes itself after a delay. Every tile click goes through the
 * onViewClicked switch that ButterKnife binds.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_driving.ChapterActivity;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.activity_driving.ExamSkillActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.activity_driving.IconsShorthandActivity;
import com.galrira.pocket.activity_driving.ScoreRankActivity;
import com.galrira.pocket.activity_driving.SpecialTypeActivity;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBusMainActivityBean;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 驾考四科
 */

public class SubFourFragment extends BaseFragment {


    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.practice_sx)
    TextView practiceSx;
    @BindView(R.id.practice_sj)
    LinearLayout practiceSj;
    @BindView(R.id.practice_yc)
    LinearLayout practiceYc;
    @BindView(R.id.practice_yk)
    LinearLayout practiceYk;
    @BindView(R.id.practice_simulation)
    TextView practiceSimulation;
    @BindView(R.id.practice_inquiry)
    LinearLayout practiceInquiry;
    @BindView(R.id.practice_skill)
    LinearLayout practiceSkill;
    @BindView(R.id.practice_rechager)
    LinearLayout practiceRechager;
    @BindView(R.id.practice_special)
    LinearLayout practiceSpecial;
    @BindView(R.id.practice_icon)
    LinearLayout practiceIcon;
    @BindView(R.id.practice_wrong)
    LinearLayout practiceWrong;
    @BindView(R.id.practice_difficulty)
    LinearLayout practiceDifficulty;
    private View view;
    Unbinder unbinder;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.welfare)
    LinearLayout welfare;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_wb)
    LinearLayout shareWb;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.rank)
    LinearLayout rank;
    @BindView(R.id.lsc)
    LinearLayout lsc;
    @BindView(R.id.jkwy_ll)
    LinearLayout jkwyLl;

    public SubFourFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated once and kept; later calls detach it from its previous parent
        // before returning it, since a View can have only one parent. With attachToRoot false,
        // container supplies layout params only, and the view is not added to it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sub_four, container, false);
            view.setTag(3);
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

    private void initView() {
        // The banner height is the screen width scaled by 200/700 in int arithmetic, multiplying
        // first so the result is not truncated to 0; a 1080-pixel width gives 216000 / 700 = 308.
        RequestUtils.requestGuangGaoList(5, banner, ScreenUtils.getScreenWidth(getActivity()) * 200 / 700);
        ViewUtils.setHeadView2(ptrFresh, getActivity());
        // Pulling down reloads nothing; it only ends the refresh animation 2500 ms later, through
        // postDelayed on the layout.
        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新执行内容
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 2500);

            }
        });
    }

    /**
     * Nineteen ids share this handler. share_wb is bound as a field but is not in this list, so
     * its case is not reached through this binding; rank's case does nothing.
     */
    @OnClick({R.id.jkwy_ll, R.id.practice_sx, R.id.practice_sj, R.id.practice_yc, R.id.practice_yk, R.id.practice_inquiry,
             R.id.practice_skill, R.id.practice_rechager, R.id.practice_special, R.id.practice_icon, R.id.practice_wrong,
             R.id.practice_difficulty, R.id.practice_simulation, R.id.rank, R.id.welfare, R.id.share_pyq, R.id.share_wx, R.id.share_qq, R.id.lsc})
    public void onViewClicked(View view) {
        // Assigned only in the cases that add extras in separate steps; the other cases build
        // their Intent inline.
        Intent intent;
        switch (view.getId()) {

            case R.id.jkwy_ll:
                startActivity(new Intent(getActivity(), InsuranceTypeActivity.class));
                break;
            // The four ExamActivity tiles all pass SUBJECT 4 and differ only by TYPE_QUESTION: 1
            // here, 2 for practice_sj, 7 for practice_wrong and 5 for practice_difficulty.
            case R.id.practice_sx:
                startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 1).putExtra("SUBJECT", 4));
                break;
            case R.id.practice_sj:
                startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 2).putExtra("SUBJECT", 4));
                break;
            case R.id.practice_yc:
                intent = new Intent(getActivity(), ScoreRankActivity.class);
                intent.putExtra("SUBJECT", 4);
                startActivity(intent);
                break;
            // practice_yk and practice_inquiry only show a "not open yet, stay tuned" toast and
            // start nothing.
            case R.id.practice_yk:
                ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                break;
            case R.id.practice_inquiry:
                ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                break;
            // Here the subject goes under the key "sub", not "SUBJECT".
            case R.id.practice_skill:
                intent = new Intent(getActivity(), ExamSkillActivity.class);
                intent.putExtra("sub", 4);
                startActivity(intent);
                break;
            case R.id.practice_rechager:
                startActivity(new Intent(getActivity(), ChapterActivity.class).putExtra("SUBJECT", 4));

                break;
            case R.id.practice_special:
                startActivity(new Intent(getActivity(), SpecialTypeActivity.class).putExtra("SUBJECT", 4));
                break;
            case R.id.practice_icon:
                startActivity(new Intent(getActivity(), IconsShorthandActivity.class));
                break;
            case R.id.practice_wrong:
                startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 7).putExtra("SUBJECT", 4));
                break;
            case R.id.practice_difficulty:
                startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 5).putExtra("SUBJECT", 4));
                break;
            case R.id.practice_simulation:
                // The subject is passed under the key "SUBJIECT", so ExcessiveExamActivity finds
                // the 4 only under that exact spelling.
                intent = new Intent(getActivity(), ExcessiveExamActivity.class);
                intent.putExtra("SUBJIECT", 4);

                startActivity(intent);
                break;
            // Starts no screen; it posts EvBusMainActivityBean(1) on the default EventBus for its
            // subscribers.
            case R.id.welfare:
                EventBus.getDefault().post(new EvBusMainActivityBean(1));
                break;
            // The share tiles call ShareUtils.ShareDown with 1, 2 and 3 for share_wx, share_pyq
            // and share_qq respectively; share_wb's case is empty.
            case R.id.share_wx:
                ShareUtils.ShareDown(getActivity(), 1);
                break;
            case R.id.share_pyq:
                ShareUtils.ShareDown(getActivity(), 2);
                break;
            case R.id.share_wb:
                break;
            case R.id.share_qq:
                ShareUtils.ShareDown(getActivity(), 3);
                break;
            case R.id.rank:

                break;
            case R.id.lsc:
                startActivity(new Intent(getActivity(), PracticeCarActivity.class));
                break;
        }

    }

}
