/*
 * Builds the coach sign-up screen: a banner of two fixed images above a collapsible app bar, a row
 * of four tappable views and a vertical coach list. Tapping a list row starts CoachDetailActivity.
 * Tapping shaiXuanLl first collapses the app bar and then drops PopShaiXuan below change_ll. A
 * school request for cityCode is also defined; it appends the parsed results to the data field.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_signup.CoachDetailActivity;
import com.galrira.pocket.adapter.LookingCoachAdapter;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.SchoolBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.views.PopShaiXuan;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpCaochFragment extends BaseFragment {
    /**
     * The inflated view is cached so that later onCreateView calls reuse it instead of binding and
     * setting up again.
     */
    private View view;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.screcycler)
    RecyclerView screcycler;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.zong_bang)
    TextView zongBang;
    @BindView(R.id.distence)
    TextView distence;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shai_xuan)
    TextView shaiXuan;
    @BindView(R.id.shai_xuan_img)
    ImageView shaiXuanImg;
    @BindView(R.id.shai_xuan_ll)
    LinearLayout shaiXuanLl;
    Unbinder unbinder;
    @BindView(R.id.change_ll)
    LinearLayout change_ll;

    private LookingCoachAdapter adapter;
    private PopShaiXuan popShaiXuan;
    private List<SchoolBean> data = new ArrayList<>();
    private String cityCode = "430100";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against the container with attachToRoot false gives the root the container's
        // layout params without adding it. A reused view is detached from its old parent first,
        // because a view may have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragmen_sign_up_coach, container, false);
            unbinder = ButterKnife.bind(this, view);
            view.setTag(1);
            initeView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        return view;
    }

    private void initeView() {
        popShaiXuan = new PopShaiXuan(getActivity());
        screcycler.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        screcycler.setLayoutManager(manager);
        screcycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        adapter = new LookingCoachAdapter(getActivity());
        screcycler.setAdapter(adapter);
        // Every row click starts the same activity with no extras, so the position is not passed
        // on.
        adapter.setListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getActivity(), CoachDetailActivity.class));
            }
        });
        setBanner();
        // One handler serves four views, told apart by id. distence and price fall through with no
        // action and zongBang has no case, so only shaiXuanLl does something.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.distence:
                        break;
                    case R.id.price:
                        break;
                    case R.id.shai_xuan_ll:
                        // The app bar is collapsed before the popup is shown, so that the popup is
                        // anchored under change_ll after the bar has moved up.
                        setToUp();
                        popShaiXuan.showAsDropDown(change_ll);
                        break;
                }
            }
        }, zongBang, distence, price, shaiXuanLl);


    }

    public void setToUp() {
        //把AppBarLayout收起到顶部

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        // Only an AppBarLayout.Behavior exposes the offset; with any other behavior nothing
        // happens.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            LogUtils.e("dddddddddddd" + topAndBottomOffset + "+++++" + appbar.getTotalScrollRange());
            // Fully collapsed means an offset of minus the total scroll range. With a range of
            // 300, an offset of 0 (fully expanded) is set straight to -300 without animation, and
            // an offset already at -300 is left alone.
            if (topAndBottomOffset != -appbar.getTotalScrollRange()) {
                appBarLayoutBehavior.setTopAndBottomOffset(-appbar.getTotalScrollRange());
            }
        }
    }


    private void setBanner() {
        BannerBean bannerBean = new BannerBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2912010137,2473581495&fm=26&gp=0.jpg", "", "");
        BannerBean bannerBeans1 = new BannerBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3287201273,2513069799&fm=26&gp=0.jpg", "", "");
        List<BannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(bannerBean);
        bannerBeans.add(bannerBeans1);
        // Banner height keeps a 375:100 ratio to screen width using integer math; for example, a
        // 1080 px wide screen gives 1080 * 100 / 375 = 288 px.
        int width = ScreenUtils.getScreenWidth(getActivity());
        int height = width * 100 / 375;
        banner.setdata(bannerBeans, height);

    }

    //按城市获取驾校数据
    private void requestSchoolData() {
        // The sign is computed over the map before sign itself is added, so it covers cityCode,
        // page, pagesize and whatever entries getMap supplies. Page 1 with pagesize 200 asks for
        // up to 200 schools in one request.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("cityCode", cityCode);
        map.put("page", 1);
        map.put("pagesize", 200);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSchoolDetilPage(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("resultgetStuOrderList" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type list = new TypeToken<List<SchoolBean>>() {
                        }.getType();
                        List<SchoolBean> schoolBeans = gson.fromJson(jsonObject.optString("Data"), list);
                        // Results are appended to data rather than replacing it, so a repeated
                        // call adds its results after the earlier ones.
                        for (SchoolBean bean : schoolBeans) {
                            data.add(bean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged, and data keeps its previous contents.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
