package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_driving.CaptureActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.adapter.MyViewPagerAdapter;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvMsCount;
import com.galrira.pocket.db_bean.NoticeBean;
import com.galrira.pocket.fragment.SubFourFragment;
import com.galrira.pocket.fragment.SubOneFragment;
import com.galrira.pocket.fragment.SubThreeFragment;
import com.galrira.pocket.fragment.SubTwoFragment;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.tablayout.MyDachshundIndicator;
import com.galrira.pocket.tablayout.MyDachshundTabLayout;
import com.galrira.pocket.tablayout.MyPageTransformer;
import com.galrira.pocket.tablayout.TabLayout;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.MyButton;
import com.galrira.pocket.views.SuperViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾考界面
 */
public class DrivingLicenseFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.scan_rl)
    RelativeLayout scanRl;
    @BindView(R.id.massage_rl)
    RelativeLayout massageRl;
    @BindView(R.id.tab_layout)
    MyDachshundTabLayout tabLayout;
    @BindView(R.id.page_home)
    SuperViewPager pageHome;
    @BindView(R.id.msg_count)
    TextView msg_count;
    @BindView(R.id.button_img)
    MyButton buttonImg;
    private View view;

    private MyFragmentPageAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabledata = new ArrayList<>();
    private ImageView fcImg;
    private BannerBean bannerBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_driving_license, container, false);
            unbinder = ButterKnife.bind(this, view);
            //注册界面接收事件
            EventBus.getDefault().register(this);

            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }


    private static final int REQUEST_CODE = 1001;

    private void initView() {

        fcImg = (ImageView) buttonImg.findViewById(R.id.img_ad);

        titleLl.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        SubOneFragment subOneFragment = new SubOneFragment();
        SubTwoFragment subTwoFragment = new SubTwoFragment();
        SubThreeFragment subThreeFragment = new SubThreeFragment();
        SubFourFragment subFourFragment = new SubFourFragment();
        fragments.add(subOneFragment);
        fragments.add(subTwoFragment);
        fragments.add(subThreeFragment);
        fragments.add(subFourFragment);

        tabledata.add("科一");
        tabledata.add("科二");
        tabledata.add("科三");
        tabledata.add("科四");

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments, tabledata);
        pageHome.setAdapter(myViewPagerAdapter);
        tabLayout.setupWithViewPager(pageHome);

        tabLayout.setAnimatedIndicator(new MyDachshundIndicator(tabLayout));

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setScale(0, 1.2f);
            }
        });
        //页面变化
        pageHome.setPageTransformer(false, new MyPageTransformer(tabLayout));


        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View t) {
                if (bannerBean != null) {
                    if (!TextUtils.isEmpty(bannerBean.getLinkUrl())) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class)
                                .putExtra("tilte", "广告详情")
                                .putExtra("url", bannerBean.getLinkUrl()));
                    }
                }

            }
        }, buttonImg);

        requestGuangGaoFc();
    }

    private void setScale(int position, float scale) {
        // 缩放第一个标签的文字
        TabLayout tabLayout = this.tabLayout;
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

        View tabView = mTabStrip.getChildAt(0);
        TabLayout.TabView view = (TabLayout.TabView) tabView;

        View mTextView = view.getTextView();
        mTextView.setScaleX(scale);
        mTextView.setScaleY(scale);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvMsCount evMsCount) {
        if (evMsCount.getCount() > 0) {
            msg_count.setVisibility(View.VISIBLE);
            msg_count.setText(evMsCount.getCount() + "");
            ShortcutBadger.applyCount(getActivity(), evMsCount.getCount());
        } else {
            msg_count.setVisibility(View.GONE);
            ShortcutBadger.removeCount(getActivity());
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoUtils.isLogin()) {
            RequestUtils.requestDataNotice();
        } else {
            msg_count.setVisibility(View.GONE);
        }
    }

    public void requestDataNotice() {
        Map<String, Object> params = RequestUtils.getMap();
        params.put("Userkey", UserInfoUtils.getUserKey());
        params.put("sign", RequestUtils.getsign(params));

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetNotList(params), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("==========2" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optBoolean("Success")) {
                        data = jsonObject.optString("Data");
                        List<NoticeBean> noticeBeans = new Gson().fromJson(data, new TypeToken<List<NoticeBean>>() {
                        }.getType());
                        // 已读消息的id
                        List duIds = PublicWayUtils.getDuIds();
                        int unreadCount = 0;
                        for (NoticeBean noticeBean : noticeBeans) {
                            noticeBean.setRead(false);
                            if (duIds.contains("" + noticeBean.getId())) {
                                noticeBean.setRead(true);
                            }
                            if (!noticeBean.isRead()) {
                                unreadCount++;
                            }
                        }
                        if (unreadCount > 0) {
                            msg_count.setVisibility(View.VISIBLE);
                            msg_count.setText("" + unreadCount);
                            ShortcutBadger.applyCount(getActivity(), unreadCount);
                        } else {
                            msg_count.setVisibility(View.GONE);
                            ShortcutBadger.removeCount(getActivity());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    @OnClick({R.id.scan_rl, R.id.massage_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_rl:
                IntentIntegrator scanIntegrator = new IntentIntegrator(getActivity());
                scanIntegrator.setOrientationLocked(false);
                scanIntegrator.setCaptureActivity(CaptureActivity.class); //设置打开摄像头的Activity
                scanIntegrator.setRequestCode(REQUEST_CODE);
                scanIntegrator.initiateScan();
                break;
            case R.id.massage_rl:
                if (UserInfoUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), MassegeCenterActivity.class));
                } else {
                    ViewUtils.showToast(getActivity(), "请先登录");
                }
                break;
        }
    }


    public void requestGuangGaoFc() {

        Map<String, Object> params = RequestUtils.getMap();
        params.put("Position", 19);
        params.put("cityCode", PublicWayUtils.getCityCode());
        params.put("sign", RequestUtils.getsign(params));

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGuangGaoLieBiao(params), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("=========" + data.toString());
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optBoolean("Success")) {
                        data = jsonObject.optString("Data");
                        data = Secret.decrypt(data);

                        Type type = new TypeToken<List<BannerBean>>() {
                        }.getType();
                        List<BannerBean> bannerBeans = new Gson().fromJson(data, type);
                        if (bannerBeans.size() == 0) {

                            buttonImg.setVisibility(View.GONE);
                        } else {
                            buttonImg.setVisibility(View.VISIBLE);
                            bannerBean = bannerBeans.get(0);
                            GlideUtils.displayImage(getActivity(), fcImg, bannerBean.getImgUrl());

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("=========" + e.getMessage());
            }
        }));

    }

}
