/*
 * Shows the subject-two practice page. It inflates its layout once, binds the views, registers for
 * login-change events and fills a banner, a two-column video grid and an analysis grid. Clicks on
 * the bound entries open practice, booking or sharing screens, and booking is allowed only for
 * logged-in users of the right type. The same user-type check decides in setUishow which booking
 * entries are visible; it runs at start and again when a login event with state 1 arrives.
 * requestVideo fetches the video list, parses its Data array with Gson and hands it to the
 * adapter; the item click listener then reads that list back by index.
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
import com.galrira.pocket.activity_driving.OrderCarNewActivity;
import com.galrira.pocket.activity_driving.StudentOrderCarActivity;
import com.galrira.pocket.activity_driving.VideoPayActivity;
import com.galrira.pocket.adapter.AnalysisAdapter;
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

/**
 * 科目二练习
 */

public class SubTwoFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until the first
     * view is created.
     */
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.necessary_layout)
    RelativeLayout necessaryLayout;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;
    @BindView(R.id.skill_layout)
    RelativeLayout skillLayout;
    @BindView(R.id.order_history_layout)
    RelativeLayout orderhistoryLayout;
    @BindView(R.id.vidoe_more)
    TextView vidoeMore;
    @BindView(R.id.recyclerView)
    RecyclerView videorecyc;
    @BindView(R.id.analysis_grid)
    ScrollGridView analysisGrid;
    @BindView(R.id.car_more)
    TextView carMore;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    /**
     * Returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.title_od)
    TextView title_od;

    /**
     * Root view cached across onCreateView calls, so inflating, binding and EventBus registration
     * happen only once per fragment instance.
     */
    private View view;
    private AnalysisAdapter analysisAdapter;
    /**
     * Starts empty and is the list the adapter is created with. requestVideo replaces it with the
     * parsed list, and item clicks index into whichever list is current.
     */
    private List<VideoEntity> videoData=new ArrayList<>();
    private SubVideoAdapter videoAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On the first call the layout is inflated without attaching it to container, then bound,
        // registered with EventBus and set up. Later calls reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sub_two, container, false);
            view.setTag(1);
            unbinder= ButterKnife.bind(this,view);
            EventBus.getDefault().register(this);
            initView();
        }else {
            // A view can have only one parent, so the cached view is detached from the container
            // it was left in. Otherwise adding it again would throw.
            ViewGroup parent= (ViewGroup) view.getParent();
            if (parent!=null){
                parent.removeView(view);
            }
        }
        return view;

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with the single register in the first onCreateView, so events keep
        // arriving while the view is detached and stop only when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusLoginChange mEvent) {
        if (mEvent.getState()==1){
            setUishow();
        }
    }
    /**
     *判断gone的显示,value的显示
     */
    private void setUishow() {
        if (UserInfoUtils.isLogin()){
            if (1==UserInfoUtils.getUserType()) {//学员显示待考，约车记录
                orderLayout.setVisibility(View.VISIBLE);
                orderhistoryLayout.setVisibility(View.VISIBLE);
            }else if (UserInfoUtils.getUserType()==0){//教练显示，约车记录
                orderLayout.setVisibility(View.GONE);
                orderhistoryLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        setUishow();
        ptrFresh.disableWhenHorizontalMove(true);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);//创建并设置Layoutmanage
        gridLayoutManager.setSmoothScrollbarEnabled(true);//平滑加载
        videorecyc.setHasFixedSize(true);//设置固定大小
        videorecyc.setNestedScrollingEnabled(false);//设置为否,使滚动流畅
        videorecyc.setLayoutManager(gridLayoutManager);//设置管理器
        videoAdapter = new SubVideoAdapter(getActivity(), videoData);//创建适配器对象
        videorecyc.setAdapter(videoAdapter);//设置适配器
        //广告
        RequestUtils.requestGuangGaoList(3,banner, ScreenUtils.getScreenWidth(getActivity())*200/700);
        ViewUtils.setHeadView2(ptrFresh,getActivity());
        // Pull-to-refresh only shows the header for 2000 ms and then calls refreshComplete; no
        // data is requested again.
        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                },2000);
            }

        });

        //技巧分析
        analysisAdapter = new AnalysisAdapter(getActivity(),9);
        analysisGrid.setAdapter(analysisAdapter);
        // Looks up the URL by position in the current videoData and passes it to the player screen
        // under the key URL.
        videoAdapter.setOnItemClickListener(new SubVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                String url = videoData.get(i).getUrl();
                startActivity(new Intent(getActivity(), VideoPayActivity.class).putExtra("URL",url));
            }


        });


        //请求课程视频
        requestVideo();
    }

    @OnClick({R.id.necessary_layout,R.id.order_layout, R.id.order_history_layout,R.id.vidoe_more,R.id.car_more
    ,R.id.share_wx,R.id.share_pyq,R.id.share_qq,R.id.skill_layout})
    public void onViewClicked(View view) {
        // Ids are matched against those listed in the annotation; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.necessary_layout:
                Intent intent=new Intent(getActivity(), ExamSkillActivity.class);
                // Both this entry and the skill entry pass sub=2 as an extra to their screens.
                intent.putExtra("sub",2);
                startActivity(intent);
                break;
            case R.id.skill_layout:
                Intent intent1=new Intent(getActivity(), ExamBasicsActivity.class);
                intent1.putExtra("sub",2);
                startActivity(intent1);
                break;
            case R.id.order_layout://约车
                // Booking opens only for a logged-in user of type 1 and passes DATA_INT=2. Other
                // users get a toast and no screen is opened.
                if (UserInfoUtils.isLogin()){
                    if (1==UserInfoUtils.getUserType()) {//学员显示待考，约车记录
                        Intent intent3=new Intent(getActivity(), OrderCarNewActivity.class);
                        intent3.putExtra("DATA_INT",2);
                        startActivity(intent3);
                    }else {
                        ViewUtils.showToast(getActivity(),"非学员账户不能约车");
                    }
                }else {
                    ViewUtils.showToast(getActivity(),"请先登录账号");
                }
                break;
            case R.id.order_history_layout://约车记录
                // Students (type 1) and coaches (type 0) open different history screens. Other
                // logged-in types, and users who are not logged in, get a toast.
                if (UserInfoUtils.isLogin()) {
                    if (1 == UserInfoUtils.getUserType()) {//学员显示待考，约车记录
                        startActivity(new Intent(getActivity(), StudentOrderCarActivity.class));
                    }else if (UserInfoUtils.getUserType() == 0) {//教练显示约课/验证及约车记录
                        startActivity(new Intent(getActivity(), CoachOrderManageActivity.class));
                    }else {
                        ViewUtils.showToast(getActivity(),"非认证账户不能查看约车");
                    }
                }else {
                    ViewUtils.showToast(getActivity(),"请先登录账号");
                }
                break;
            case R.id.car_more:
                startActivity(new Intent(getActivity(), PracticeCarActivity.class));
                break;
            case R.id.share_wx://分享微信
                // ShareUtils picks the target from the code: 1, 2 and 3 here match the WeChat,
                // Moments and QQ entries.
                ShareUtils.ShareDown(getActivity(),1);
                break;
            case R.id.share_pyq://朋友圈
                ShareUtils.ShareDown(getActivity(),2);
                break;
            case R.id.share_qq://分享qq
                ShareUtils.ShareDown(getActivity(),3);
                break;
        }
    }
    /**
     * 视频列表
     */
    public void requestVideo(){
        // The map from getMap must already hold timestamp, because its value is read back for the
        // call below. subject is added before signing so that the sign covers it.
        final Map map= RequestUtils.getMap();
        map.put("subject",2);
        final String sign= RequestUtils.getsign(map);
        // Subject 2, the sign and the map's timestamp are passed separately to the video endpoint;
        // the String response is parsed below.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSubjectVideo(2,sign,"koudai",map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>(){
            @Override
            public void onNext(String data) {
                LogUtils.e("=========="+data);
                try {
                    JSONObject object=new JSONObject(data);
                    // Only a response with Success true replaces the list; optBoolean gives false
                    // when Success is missing, so the current videos are kept.
                    if (object.optBoolean("Success")) {
                        Type type = new TypeToken<List<VideoEntity>>() {}.getType();
                        Gson gson=new Gson();
                        // The field is reassigned before updata, so the click listener indexes the
                        // same list the adapter now shows.
                        videoData = gson.fromJson(object.optString("Data"), type);
                        videoAdapter.updata(videoData);
                    }

                    } catch (JSONException e) {
                        // A malformed response is printed and the current list is kept.
                        e.printStackTrace();
                    }

            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

}
