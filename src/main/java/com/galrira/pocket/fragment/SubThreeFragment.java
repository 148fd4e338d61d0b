/*
 * Builds a screen with a banner, a two-column video list loaded from the server, an analysis grid
 * and shortcut buttons that open other screens or share. onCreateView inflates the layout only
 * once; it binds views, subscribes to EventBus and calls initView, which sets up the lists and
 * pull-to-refresh and starts requestVideo. Later calls reuse the cached view. Login-change events
 * and the click handler both read UserInfoUtils to decide which buttons show and which screen
 * opens. requestVideo replaces the shared videoData list on success and hands it to the adapter,
 * and the item-click listener indexes that list.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_driving.CoachOrderManageActivity;
import com.galrira.pocket.activity_driving.ExamBasicsActivity;
import com.galrira.pocket.activity_driving.ExamSkillActivity;
import com.galrira.pocket.activity_driving.LineDetailActivity;
import com.galrira.pocket.activity_driving.OrderCarNewActivity;
import com.galrira.pocket.activity_driving.StudentOrderCarActivity;
import com.galrira.pocket.activity_driving.VideoPayActivity;
import com.galrira.pocket.activity_driving.YuYingBoBaoActivity;
import com.galrira.pocket.adapter.AnalysisAdapter;
import com.galrira.pocket.adapter.PersonalCarAdapter;
import com.galrira.pocket.adapter.SubVideoAdapter;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.VideoEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ScrollGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubThreeFragment extends BaseFragment {
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.car_more)
    TextView carMore;
    @BindView(R.id.vidoe_more)
    TextView vidoeMore;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;
    @BindView(R.id.skill_layout)
    RelativeLayout skillLayout;
    @BindView(R.id.necessary_layout)
    RelativeLayout necessaryLayout;
    /**
     * The field name differs from the layout id; the binding goes by R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView videorecyc;
    @BindView(R.id.practice_inquiry)
    LinearLayout practiceInquiry;
    @BindView(R.id.practice_yk)
    LinearLayout practiceYk;
    @BindView(R.id.analysis_grid)
    ScrollGridView analysisGrid;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.my_order)
    RelativeLayout myOrder;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    /**
     * Cached root view, kept across onCreateView calls so the layout, bindings and EventBus
     * registration happen once per fragment instance.
     */
    private View view;
    Unbinder unbinder;
    /**
     * Starts as an empty list so the adapter can be built before any data arrives. requestVideo
     * replaces the reference with each successful load.
     */
    private List<VideoEntity> videoData = new ArrayList<>();
    private SubVideoAdapter videoAdapter;
    private PersonalCarAdapter personalCarAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the framework adds the returned view to container
            // itself.
            view = inflater.inflate(R.layout.fragment_sub_three, container, false);
            view.setTag(2);
            // Must run before initView and before any event arrives, because setUishow and
            // initView use the bound views.
            unbinder = ButterKnife.bind(this, view);
            // Registered only on the first inflate, matching the single unregister in onDestroy.
            // Re-registering on a reused view would make EventBus throw for an already registered
            // subscriber.
            EventBus.getDefault().register(this);
            initView();
        } else {
            // A cached view may still be attached to its previous container. Android refuses to
            // add a child that already has a parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }

    /**
     * Delivered on the main thread, so the visibility changes are safe to make here. Only state 1
     * triggers a refresh; other states leave the buttons as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusLoginChange change) {
        if (change.getState() == 1) {
            setUishow();
        }
    }

    /**
     * User type 1 shows both the booking and the my-order entries. Type 0 hides booking but shows
     * my-order. Any other type, or a logged-out user, leaves visibility as the layout set it.
     */
    private void setUishow() {
        if (UserInfoUtils.isLogin()) {//已经登陆
            if (1 == UserInfoUtils.getUserType()) {
                orderLayout.setVisibility(View.VISIBLE);
                myOrder.setVisibility(View.VISIBLE);
            } else if (UserInfoUtils.getUserType() == 0) {
                orderLayout.setVisibility(View.GONE);
                myOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreateView. Unregistering here rather than in
        // onDestroyView keeps events flowing while the cached view survives between view
        // recreations.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.car_more, R.id.order_layout,R.id.my_order, R.id.skill_layout, R.id.necessary_layout,
            R.id.practice_inquiry, R.id.practice_yk, R.id.vidoe_more,
            R.id.share_wx, R.id.share_pyq, R.id.share_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_more://更多
                startActivity(new Intent(getActivity(), PracticeCarActivity.class));
                break;
            // Booking opens only for a logged-in user of type 1; everyone else gets a toast
            // instead.
            case R.id.order_layout:
                if (UserInfoUtils.isLogin()) {//已经登陆
                    if (1 == UserInfoUtils.getUserType()) {
                        Intent intent = new Intent(getActivity(), OrderCarNewActivity.class);
                        intent.putExtra("DATA_INT", 3);
                        startActivity(intent);
                    } else{
                        ViewUtils.showToast(getActivity(), "非学员账户不能约车");
                    }
                } else {
                    ViewUtils.showToast(getActivity(), "请先登录账号");
                }
                break;
            case R.id.skill_layout:
                Intent intent = new Intent(getActivity(), ExamBasicsActivity.class);
                intent.putExtra("sub",3);
                startActivity(intent);
                break;
            case R.id.necessary_layout:
                Intent intent1 = new Intent(getActivity(), ExamSkillActivity.class);
                intent1.putExtra("sub",3);
                startActivity(intent1);
                break;
            // Routes by user type: type 1 opens the student booking list, type 0 opens the coach
            // order management screen, and other types get a toast.
            case R.id.my_order:
                if (UserInfoUtils.isLogin()) {//已经登陆
                    if (1 == UserInfoUtils.getUserType()) {
                        startActivity(new Intent(getActivity(), StudentOrderCarActivity.class));
                    } else if (UserInfoUtils.getUserType() == 0) {
                        startActivity(new Intent(getActivity(), CoachOrderManageActivity.class));
                    } else {
                        ViewUtils.showToast(getActivity(), "非认证账户不能查看约车");
                    }
                } else {
                    ViewUtils.showToast(getActivity(), "请先登录账号");
                }
                break;
            case R.id.practice_inquiry://路线详情
                ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                startActivity(new Intent(getActivity(), LineDetailActivity.class));
                break;
            case R.id.practice_yk:
                ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                startActivity(new Intent(getActivity(), YuYingBoBaoActivity.class));
                break;
            // The three share buttons differ only in the integer passed to ShareUtils.ShareDown.
            case R.id.share_wx:
                ShareUtils.ShareDown(getActivity(), 1);
                break;
            case R.id.share_pyq:
                ShareUtils.ShareDown(getActivity(), 2);
                break;
            case R.id.share_qq:
                ShareUtils.ShareDown(getActivity(), 3);
                break;
        }
    }


    private void initView() {
        setUishow();

        ptrFresh.disableWhenHorizontalMove(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        //设置固定大小
        videorecyc.setHasFixedSize(true);
        videorecyc.setNestedScrollingEnabled(false);
        videorecyc.setLayoutManager(layoutManager);
        // The banner height is derived from the screen width at a 700:200 ratio. For example, 1080
        // px wide gives 1080*200/700 = 308 px, with integer division dropping the fraction.
        // Multiplying before dividing avoids losing precision.
        RequestUtils.requestGuangGaoList(4, banner,
                ScreenUtils.getScreenWidth(getActivity()) * 200 / 700);

        //刷新监听
        ViewUtils.setHeadView2(ptrFresh, getActivity());
        // Pull-to-refresh reloads nothing. It only shows the header and closes it 2500 ms later.
        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 2500);
            }
        });
        // The adapter starts with the empty list. requestVideo later passes it the loaded list
        // through updata.
        videoAdapter = new SubVideoAdapter(getActivity(), videoData);
        videorecyc.setAdapter(videoAdapter);

        AnalysisAdapter analysisAdapter = new AnalysisAdapter(getActivity(), 16);
        analysisGrid.setAdapter(analysisAdapter);

        videoAdapter.setOnItemClickListener(new SubVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//马上购买
                // Reads the videoData field at click time, so it indexes the most recently loaded
                // list rather than the empty one that existed when the listener was created.
                String url = videoData.get(position).getUrl();
                startActivity(new Intent(getActivity(), VideoPayActivity.class).
                        putExtra("URL", url));
            }
        });

        requestVideo();
    }

    /**
     * Builds signed request parameters and asks for the subject-3 video list. The result is
     * handled asynchronously through MyObserver, and failures are ignored.
     */
    public void requestVideo() {
        Map<String, Object> params = RequestUtils.getMap();
        // Added before getsign, so the signature covers the subject parameter as well as whatever
        // getMap supplied.
        params.put("subject", 3);
        String sign = RequestUtils.getsign(params);
        // Relies on getMap having put a timestamp entry; without one, toString throws a
        // NullPointerException before the request is sent.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSubjectVideo(
                3, sign, "koudai", params.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String json) {
                LogUtils.e("==========" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    // optBoolean returns false when Success is missing or not a boolean, so a
                    // malformed reply leaves the current list unchanged.
                    if (object.optBoolean("Success")) {
                        Type listtype = new TypeToken<List<VideoEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Data is expected to hold a JSON array of video entries. A JSONException
                        // from a malformed outer body is only printed, and the list stays as it
                        // was.
                        videoData = gson.fromJson(object.optString("Data"), listtype);
                        videoAdapter.updata(videoData);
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
}
