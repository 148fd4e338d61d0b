/*
 * A fragment screen that inflates its layout once, keeps it for reuse, and turns taps on its items
 * into new screens, toasts, share calls or an event-bus message. On the first onCreateView call it
 * inflates the view, binds the fields through Butter Knife and runs initView, which loads a banner
 * and sets up pull-to-refresh. Later calls return the same view after detaching it from its
 * previous parent. onViewClicked dispatches on the tapped view's id.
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

public class SubOneFragment extends BaseFragment
{
    @BindView(R.id.ptr_fresh)
	PtrClassicFrameLayout ptrFresh;

	@BindView(R.id.banner)
	BannerView banner;
	@BindView(R.id.rank)
	LinearLayout rank;
	@BindView(R.id.practice_sj)
	LinearLayout practiceSj;
	@BindView(R.id.practice_special)
	LinearLayout practiceSpecial;
	@BindView(R.id.practice_rechager)
	LinearLayout practiceRechager;
	@BindView(R.id.practice_difficulty)
	LinearLayout practiceDifficulty;
	@BindView(R.id.practice_sx)
	TextView practiceSx;
	@BindView(R.id.practice_icon)
	LinearLayout practiceIcon;
	@BindView(R.id.practice_wrong)
	LinearLayout practiceWrong;
	@BindView(R.id.practice_skill)
	LinearLayout practiceSkill;
	@BindView(R.id.practice_yc)
	LinearLayout practiceYc;
	@BindView(R.id.practice_simulation)
	TextView practiceSimulation;
	@BindView(R.id.practice_yk)
	LinearLayout practiceYk;
	@BindView(R.id.practice_inquiry)
	LinearLayout practiceInquiry;
	@BindView(R.id.jkwy_ll)
	LinearLayout jkwyLl;
	@BindView(R.id.welfare)
	LinearLayout welfare;
	@BindView(R.id.lsc)
	LinearLayout lsc;
	@BindView(R.id.share_wx)
	LinearLayout shareWx;
	@BindView(R.id.share_pyq)
	LinearLayout sharePyq;
	@BindView(R.id.share_qq)
	LinearLayout shareQq;
	/**
	 * Holds the binding returned by ButterKnife.bind in onCreateView.
	 */
	Unbinder unbinder;
	/**
	 * Kept across onCreateView calls, so the layout, its bindings and the banner request are
	 * created only once per fragment instance.
	 */
	private View view;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		if (view==null){
			view=inflater.inflate(R.layout.fragment_sub_one, container, false);
			view.setTag(0);
			// Binding has to follow inflation and come before initView, because initView uses
			// banner and ptrFresh.
			unbinder = ButterKnife.bind(this, view);
			initView();
		}else {
			// A view can have only one parent, and adding a view that still has one throws
			// IllegalStateException, so the cached view is removed from its old container before
			// it is returned again.
			ViewGroup vp= (ViewGroup) view.getParent();
			if (null != vp) {
				vp.removeView(view);
			}
		}
		return view;
	}
	private void initView()
	{
		// The banner height is the screen width times 200 / 700 in integer math; for example, a
		// width of 1080 gives 216000 / 700 = 308.
		RequestUtils.requestGuangGaoList(2,banner, ScreenUtils.getScreenWidth(getActivity())*200/700);

		ViewUtils.setHeadView2(ptrFresh, getActivity());

		ptrFresh.setPtrHandler(new PtrDefaultHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The refresh reloads nothing here: it only ends the pull-to-refresh animation
				// 2500 ms after it starts.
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
	 * Every id listed here must exist in the inflated layout, because Butter Knife binds click
	 * targets as required views.
	 */
	@OnClick({R.id.rank, R.id.practice_sj, R.id.practice_special, R.id.practice_rechager, R.id.practice_difficulty, R.id.practice_sx, R.id.practice_icon, R.id.practice_wrong, R.id.practice_skill, R.id.practice_yc, R.id.practice_simulation, R.id.practice_yk, R.id.practice_inquiry, R.id.jkwy_ll, R.id.welfare,R.id.lsc,R.id.share_wx,R.id.share_pyq,R.id.share_qq})
	public void onViewClicked(View view)
	{
		// Screens get their settings as int extras: SUBJECT is 1 for each of them, and
		// ExamActivity also gets a TYPE_QUESTION value of 2, 5, 1 or 7 depending on the item.
		switch (view.getId()) {
			case R.id.rank:
				break;
			case R.id.practice_sj:
				startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 2).putExtra("SUBJECT",1));
				break;
			case R.id.practice_special:
				startActivity(new Intent(getActivity(), SpecialTypeActivity.class).putExtra("SUBJECT",1));
				break;
			case R.id.practice_rechager:
				startActivity(new Intent(getActivity(), ChapterActivity.class).putExtra("SUBJECT",1));
				break;
			case R.id.practice_difficulty:
				startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 5).putExtra("SUBJECT",1));
				break;
			case R.id.practice_sx:
				startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 1).putExtra("SUBJECT",1));
				break;
			case R.id.practice_icon:
				startActivity(new Intent(getActivity(), IconsShorthandActivity.class));
				break;
			case R.id.practice_wrong:
				startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION", 7).putExtra("SUBJECT",1));
				break;
			case R.id.practice_skill:
				startActivity(new Intent(getActivity(), ExamSkillActivity.class).putExtra("sub", 1));
				break;
			case R.id.practice_yc:
				startActivity(new Intent(getActivity(), ScoreRankActivity.class).putExtra("SUBJECT",1));
				break;
			case R.id.practice_simulation:
				startActivity(new Intent(getActivity(), ExcessiveExamActivity.class).putExtra("SUBJIECT",1));
				break;
			case R.id.practice_yk:
				// These two items open nothing and only show a short toast message.
				ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
				break;
			case R.id.practice_inquiry:
				ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
				break;
			case R.id.jkwy_ll:
				startActivity(new Intent(getActivity(), InsuranceTypeActivity.class));
				break;
			case R.id.lsc:
				startActivity(new Intent(getActivity(), PracticeCarActivity.class));
				break;
			case R.id.share_wx:
				// The three share items differ only in the int passed to ShareUtils.ShareDown: 1,
				// 2 or 3.
				ShareUtils.ShareDown(getActivity(),1);
				break;
			case R.id.share_pyq:
				ShareUtils.ShareDown(getActivity(),2);
				break;
			case R.id.share_qq:
				ShareUtils.ShareDown(getActivity(),3);
				break;
			case R.id.welfare:
				// Posts EvBusMainActivityBean(1) on the default EventBus; only subscribers
				// registered for that event type receive it.
				EventBus.getDefault().post(new EvBusMainActivityBean(1));
				break;
		}
	}
}
