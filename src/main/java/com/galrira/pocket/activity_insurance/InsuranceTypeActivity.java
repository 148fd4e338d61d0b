/*
 * Shows a list of insurance types under a banner and two counters, and loads all of it through
 * signed server requests. onCreate binds the views, sets up the list and pull-to-refresh in
 * initView, then starts the counter request and the first page of the type list.
 * requestInsranceType decrypts the response's Data field into InsuranceTypeBean items. It merges
 * them into the shared data list, which both the adapter and the click callbacks read by position.
 * page moves up on load-more, resets to 1 on refresh and steps back one on failure. The counter
 * response starts a Handler that raises the two TextViews toward their totals in 50 ms ticks.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.adapter.InsuranceTypeAdapter;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.InsuranceTypeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceTypeActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptr_fresh;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.stu_num)
    TextView stuNum;
    @BindView(R.id.money_count)
    TextView moneyCount;
    @BindView(R.id.banner)
    BannerView banner;
    /**
     * page is the 1-based page number sent to the server, and pagesize asks for up to 1000 rows
     * per page.
     */
    private int page = 1;
    private int bannerHeight;
    private int pagesize = 1000;
    /**
     * data is the one list that the adapter and both click callbacks share, and the positions
     * passed to the callbacks index straight into it.
     */
    private List<InsuranceTypeBean> data = new ArrayList<>();
    private InsuranceTypeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_type);
        ButterKnife.bind(this);
        // initView has to run before either request, because the response callbacks use the
        // adapter it creates.
        initView();
        requestDataNum();
        requestInsranceType();
    }

    private int width;
    /**
     * 初始化
     */
    private void initView() {

        width = ScreenUtils.getScreenWidth(getApplicationContext());
        // Both counters start at "0" and change only after the totals request succeeds.
        stuNum.setText("0");
        moneyCount.setText("0");
        // The banner is a third of the screen width tall, so a screen 1080 px wide gives a banner
        // 360 px tall.
        bannerHeight = ScreenUtils.getScreenWidth(getApplicationContext()) / 3;
        RequestUtils.requestGuangGaoList(9, banner, bannerHeight);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new InsuranceTypeAdapter(getApplicationContext(), data);
        recyclerview.setAdapter(adapter);
        // The first item callback opens the detail screen and passes the tapped bean as a
        // Serializable extra under "DATA".
        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int pos) {
                startActivity(new Intent(getApplicationContext(), InsuranceDetailActivity.class)
                        .putExtra("DATA", (Serializable) data.get(pos)));
            }
        });
        // The second item callback gates the next screen in order: a logged-out user goes to
        // login, and a user with no stored ID card goes to the ID card screen. Only after both
        // checks pass does InsurancePersonInfoActivity open with the bean.
        adapter.setOnitemClickListener2(new OnitemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (!UserInfoUtils.isLogin()) {
                    PublicWayUtils.StartActivityLogin(InsuranceTypeActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(UserInfoUtils.getIdCard())) {
                    startActivity(new Intent(getApplicationContext(), ChangeIdCardActivity.class));
                    return;
                }
                startActivity(new Intent(getApplicationContext(), InsurancePersonInfoActivity.class)
                        .putExtra("DATA", (Serializable) data.get(pos)));
            }
        });

        // Load-more asks for the next page and refresh restarts at page 1. onNext then checks for
        // page 1 to decide whether to clear the list first.
        ptr_fresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                requestInsranceType();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestInsranceType();
            }
        });
    }

    /**
     * 请求保险种类
     */
    private void requestInsranceType() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The sign is computed after page and pagesize are put into the map, and the same map's
        // timestamp is sent with the request, so all of them must come from this one map.
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().InsuranceCategoryGetPageList(page, pagesize, sign, "koudai",
                map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        // Page 1 replaces the list, and any later page is appended to the rows
                        // already loaded.
                        if (page == 1)
                            data.clear();
                        ptr_fresh.refreshComplete();
                        try {
                            JSONObject object = new JSONObject(s);
                            // The Data field holds an encrypted string, and Secret.decrypt turns
                            // it into the JSON array that Gson maps to a list of
                            // InsuranceTypeBean.
                            String data_en = object.optString("Data");
                            String data_decode = Secret.decrypt(data_en);
                            Gson gson = new Gson();
                            java.lang.reflect.Type lis2 = new TypeToken<List<InsuranceTypeBean>>() {
                            }.getType();
                            List<InsuranceTypeBean> list2= gson.fromJson(data_decode, lis2);
                            for (InsuranceTypeBean item : list2) {
                                data.add(item);
                            }
                            adapter.updatData(data);
                        } catch (JSONException e) {
                            // On a JSON parse failure the adapter still receives the list, which
                            // is empty if this was page 1 and the list was cleared above.
                            e.printStackTrace();
                            adapter.updatData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                        ptr_fresh.refreshComplete();
                        // A failed load-more steps page back so that the next pull asks for the
                        // same page again. For example, page 2 becomes 3 on load-more, the request
                        // fails, and page returns to 2.
                        if (page > 1)
                            page--;
                    }
                })
        );

    }

    /**
     * The back button closes this screen.
     */
    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * These are starting totals only: onNext overwrites both before it posts the first message, so
     * the handler never displays these values.
     */
    private int stunum = 5600;
    private int moneyNum = 8951410;

    /**
     * times counts the animation steps that remain, and the code only ever counts it down.
     */
    private int times = 20;

    /**
     * 请求数据 总数，总金额
     */
    private void requestDataNum() {
        Map<String, Object> map = RequestUtils.getMap();
        // Unlike the list request, this one stores the sign inside the map and sends the whole
        // map.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetClaimSta(map),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("==========2" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only a response with Success true updates the totals and starts the
                            // counting; any other response leaves both counters at "0".
                            if (jsonObject.optBoolean("Success")) {
                                JSONObject jsonData = jsonObject.optJSONObject("Data");
                                stunum = jsonData.optInt("Total");
                                moneyNum = jsonData.optInt("TotalAmount");
                                handler.sendEmptyMessageDelayed(1, 50);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );

    }

    /**
     * Each message decrements times and shows each total divided by times, so the numbers climb
     * toward the totals. With Total 5600, the first tick shows 5600/19 = 294 and the tick at times
     * 1 shows 5600. The tick at times 0 sets the exact totals and posts nothing further, so the 20
     * ticks take about one second.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            times--;
            if (times == 0) {
                stuNum.setText(stunum + "");
                moneyCount.setText(moneyNum + "");
            } else {
                stuNum.setText((stunum / times) + "");
                moneyCount.setText((moneyNum / times) + "");
                handler.sendEmptyMessageDelayed(1, 50);
            }
        }
    };
}
