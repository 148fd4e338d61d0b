/*
 * Shows a driving school's detail page for a school id passed in the launching intent. onCreate
 * binds the views and registers with EventBus, then sets up the tabs and lists. It requests the
 * comment list right away, but requests the school details only from the location callback. When
 * the detail response arrives, it is stored in schoolDetailBean, passed to the table adapter
 * together with the current coordinates, and used by setView to fill the header, labels and click
 * handlers. An EvUpdataBean event repeats both requests. The tab and label listeners rely on
 * schoolDetailBean, which stays null until the first successful detail response.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.DriverSchoolEVAdapter;
import com.galrira.pocket.adapter.DriverSchoolTableAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvSchoolBean;
import com.galrira.pocket.bean.EvUpdataBean;
import com.galrira.pocket.bean.SchoolDetailBean;
import com.galrira.pocket.gaode.MapActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverSchoolDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.no_info)
    TextView noInfo;
    @BindView(R.id.no_ev)
    TextView noEv;
    @BindView(R.id.rl_type)
    LinearLayout rlType;
    @BindView(R.id.rl_ev)
    LinearLayout rlEv;
    @BindView(R.id.tell)
    ImageView tell;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_table)
    RecyclerView recyclerTable;
    @BindView(R.id.ev_text)
    TextView evText;
    @BindView(R.id.recycler_ev)
    RecyclerView recyclerEv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title)
    TextView title;

    /**
     * This list is shared with driverSchoolEVAdapter; every comment response clears it and refills
     * it with page 1.
     */
    private List<EvSchoolBean> data = new ArrayList<>();
    /**
     * Read once in onCreate and defaults to 0 when the extra is missing; both requests send it.
     */
    private int shoolId;
    /**
     * Null until requestData succeeds. The tab listener guards against that, and the click
     * listeners that read it are only installed by setView after it is set.
     */
    private SchoolDetailBean schoolDetailBean;
    private DriverSchoolTableAdapter driverSchoolTableAdapter;
    private DriverSchoolEVAdapter driverSchoolEVAdapter;
    public static final String SCHOOL_ID = "SCHOOL_ID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_school_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitleBar(this, "");
        // Registration lets Updata receive refresh events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        shoolId = getIntent().getIntExtra(SCHOOL_ID, 0);

        initView();
        // The detail request waits for a location fix, so that the table adapter gets real
        // coordinates; each time the listener fires, the stored position is replaced and the
        // details are fetched again.
        MapUtils.AMapLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                Latitud = location.getLatitude();
                Longitude = location.getLongitude();
                LogUtils.e("==========wd" + Latitud + "--" + Longitude);

                requestData();

            }
        });
        // The comments do not depend on location, so they load immediately with type 0 while the
        // location is still pending.
        requestDataEv(0);

    }

    /**
     * Latitud and Longitude are written only by the location callback and are 0.0 until the first
     * fix; requestData turns them into a LatLng.
     */
    private double Latitud;
    private double Longitude;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Updata(EvUpdataBean data) {
        // A refresh reloads the details and resets comments to type 0, whichever label was
        // selected.
        requestData();
        requestDataEv(0);
    }

    private void initView() {
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses.
                int temp = Math.abs(verticalOffset);
                // The collapse amount is scaled into an alpha of 0–255; for example, offset -150
                // with a scroll range of 300 gives 150*255/300 = 127, so the title is half
                // visible.
                int value = temp * 255 / appBarLayout.getTotalScrollRange();
                title.setTextColor(title.getTextColors().withAlpha(value));


            }
        });
        // Tab positions 0, 1 and 2 follow this add order and drive both the switch below and the
        // adapter type position+1.
        tabLayout.addTab(tabLayout.newTab().setText("班型"));
        tabLayout.addTab(tabLayout.newTab().setText("场地"));
        tabLayout.addTab(tabLayout.newTab().setText("简介"));


        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        //设置竖直还是水平滚动
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置平滑滚动
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        //设置当item大小改变时, 相应的距离也会跟着改变
        gridLayoutManager.setAutoMeasureEnabled(true);
        //不受item自身的大小影响
        recyclerTable.setHasFixedSize(true);
        //禁止嵌套滚动
        recyclerTable.setNestedScrollingEnabled(false);
        //设置动画
        recyclerTable.setItemAnimator(new DefaultItemAnimator());
        //通过setLayoutManager这个主要方法设置上我们new出来的布局管理器：
        recyclerTable.setLayoutManager(gridLayoutManager);
        //添加分割线
        recyclerTable.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));


        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(this);
        //设置竖直还是水平滚动
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        //设置平滑滚动
        gridLayoutManager1.setSmoothScrollbarEnabled(true);
        //设置当item大小改变时, 相应的距离也会跟着改变
        gridLayoutManager1.setAutoMeasureEnabled(true);
        //不受item自身的大小影响
        recyclerEv.setHasFixedSize(true);
        //禁止嵌套滚动
        recyclerEv.setNestedScrollingEnabled(false);
        //设置动画
        recyclerEv.setItemAnimator(new DefaultItemAnimator());
        //通过setLayoutManager这个主要方法设置上我们new出来的布局管理器：
        recyclerEv.setLayoutManager(gridLayoutManager1);
        //添加分割线
        recyclerEv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));

        // Type 1 with no data matches the first tab until the details arrive.
        driverSchoolTableAdapter = new DriverSchoolTableAdapter(this, 1, null);

        recyclerTable.setAdapter(driverSchoolTableAdapter);
        driverSchoolEVAdapter = new DriverSchoolEVAdapter(this, data);
        recyclerEv.setAdapter(driverSchoolEVAdapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter switches type before the null check, so the table changes mode even
                // when no details have loaded yet.
                driverSchoolTableAdapter.setType(tab.getPosition() + 1, schoolDetailBean);
                if (schoolDetailBean == null) {
                    return;
                }
                // For each tab, the shared rlType placeholder is shown with a tab-specific message
                // when that tab's data is null, empty or blank, and hidden otherwise.
                switch (tab.getPosition()) {
                    case 0:
                        if (schoolDetailBean.getBmClassList() == null || schoolDetailBean.getBmClassList().size() == 0) {
                            rlType.setVisibility(View.VISIBLE);
                            noInfo.setText("暂无班型信息");
                        } else {
                            rlType.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (schoolDetailBean.getBmSchoolTrainingFieldList() == null || schoolDetailBean.getBmSchoolTrainingFieldList().size() == 0) {
                            rlType.setVisibility(View.VISIBLE);
                            noInfo.setText("暂无场地信息");
                        } else {
                            rlType.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(schoolDetailBean.getIntroduce())) {
                            rlType.setVisibility(View.VISIBLE);
                            noInfo.setText("暂无驾校介绍");
                        } else {
                            rlType.setVisibility(View.GONE);
                        }
                        break;

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * type is sent as commentType: 0 on load and refresh, and 1–3 from the label listener. Only
     * page 1 with 10 items is ever requested.
     */
    private void requestDataEv(int type) {
        // The map from getMap is expected to carry a timestamp entry, which is read back below and
        // sent alongside the signature.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("BmSchoolDetilId", shoolId);
        map.put("commentType", type);
        map.put("page", 1);
        map.put("pagesize", 10);

        // The signature covers the map as it stands here, so every parameter must be put before
        // this call.
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().
                GetSchoolCommentList(shoolId, type, 1, 10, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {

                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The list is emptied before the Success check; the adapter and placeholder
                    // are updated only on success.
                    data.clear();
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<EvSchoolBean>>() {
                        }.getType();
                        List<EvSchoolBean> list = gson.fromJson(jsonObject.optString("Data"), listType);
                        for (EvSchoolBean bean : list) {
                            data.add(bean);
                        }
                        driverSchoolEVAdapter.update(data);
                        // rlEv is the "no comments" placeholder, shown when the response holds
                        // zero items.
                        if (data.size() == 0) {
                            rlEv.setVisibility(View.VISIBLE);
                        } else {
                            rlEv.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the screen keeps its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


    /**
     * Public so the location callback can reach it. Each successful call replaces schoolDetailBean
     * and reapplies setView.
     */
    public void requestData() {


        Map<String, Object> map = RequestUtils.getMap();
        // The id goes into the signed map under "Id" and is also passed as the request argument,
        // so both must stay in step.
        map.put("Id", shoolId);

        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().
                GetSchoolDetilInfo(shoolId, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("=====result" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        schoolDetailBean = gson.fromJson(jsonObject.optString("Data"), SchoolDetailBean.class);
                        //设置班型及场地的地址
                        driverSchoolTableAdapter.updata(schoolDetailBean, new LatLng(Latitud, Longitude));
                        // setView runs after the adapter update, so its listeners always see the
                        // new bean.
                        setView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));

    }

    private void setView() {

        // This mirrors tab case 0, matching the table adapter's initial type 1.
        if (schoolDetailBean.getBmClassList() == null || schoolDetailBean.getBmClassList().size() == 0) {
            rlType.setVisibility(View.VISIBLE);
            noInfo.setText("暂无班型信息");
        } else {
            rlType.setVisibility(View.GONE);
        }

        Glide.with(this).load(schoolDetailBean.getLogoImg());
        title.setText(schoolDetailBean.getStName());
        name.setText(schoolDetailBean.getStName());
        score.setText("评分" + schoolDetailBean.getScore() + "分");
        // The header image fills the screen width at a 4:3 ratio; for example, width 1080 gives
        // height 1080*3/4 = 810.
        int width = ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        params.height = width * 3 / 4;
        img.setLayoutParams(params);
        GlideUtils.displayImage(getApplicationContext(), img, schoolDetailBean.getLogoImg());
        number.setText(schoolDetailBean.getStuCount() + "学员");
        address.setText(schoolDetailBean.getAddress());
        evText.setText("学员评价(" + schoolDetailBean.getEVA_COT() + ")");
        // Label order fixes the positions: good 0, medium 1, bad 2, which the listener maps to
        // commentType 1, 2 and 3.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("好评 " + schoolDetailBean.getEVA_PRA());
        strings.add("中评 " + schoolDetailBean.getEVA_MED());
        strings.add("差评 " + schoolDetailBean.getEVA_NEG());
        labels.setLabels(strings);
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only a selection triggers a reload; deselecting a label leaves the current list
                // in place.
                if (isSelect) {
                    requestDataEv(position + 1);
                }

            }
        });
        //打电话
        tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicWayUtils.call(DriverSchoolDetailActivity.this, schoolDetailBean.getPhone());
            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LatLng takes latitude first, so py is passed as latitude and px as longitude.
                startActivity(new Intent(getApplicationContext(), MapActivity.class)
                        .putExtra("ADD_NAME",schoolDetailBean.getAddress())
                        .putExtra("LATLNG",new LatLng(schoolDetailBean.getPy(), schoolDetailBean.getPx())));
            }
        });
        evText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), EvaluateSchoolActivity.class).putExtra("DATA", schoolDetailBean));
            }
        });
    }


}
