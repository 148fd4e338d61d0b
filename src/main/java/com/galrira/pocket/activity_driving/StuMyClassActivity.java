/*
 * Shows the signed-in user's class-hour summary above a paged list of class records, and opens the
 * charge-detail screen when the summary row is tapped. Two requests start at creation. One fills
 * four summary text views from top-level reply fields; the other loads list pages into a shared
 * list that is handed to the adapter. Pull-to-refresh resets the page to 1 and replaces the list,
 * while pull-up increments the page and appends, and a failed load-more steps the page back. The
 * summary is fetched only once, at creation.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.StuMyClassAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.MyClassEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StuMyClassActivity extends BaseActivity {


    @BindView(R.id.times_count)
    TextView timesCount;
    @BindView(R.id.time_lenth)
    TextView timeLenth;
    @BindView(R.id.mileage)
    TextView mileage;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.my_class_ll)
    LinearLayout myClassLl;
    private List<MyClassEntity> data = new ArrayList<>();
    private StuMyClassAdapter myClassAdapter;
    /**
     * A 1-based page index. It is set by the pull handler before each list request and read when
     * that request is built.
     */
    private int page = 1;
    private int pagesize = 10;
    private String userKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stru_my_class);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "我的课时");
        initView();
    }

    /**
     * Order matters here: the adapter must exist and userKey must be read before either request is
     * started.
     */
    private void initView() {
        ViewUtils.setRecycleviewList(recyclerview, this);
        myClassAdapter = new StuMyClassAdapter(this, data);
        recyclerview.setAdapter(myClassAdapter);
        // Read once and reused by both requests, including later refreshes.
        userKey = UserInfoUtils.getUserKey();

        ViewUtils.setHeadView(ptrFresh, this);
        // The summary and the first list page are requested together. Refresh and load-more later
        // repeat only the list request.
        requestData();
        requestDataList();

        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                requestDataList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestDataList();
            }
        });

    }

    /**
     * Signs only the user key, unlike the list request, which also signs page and pagesize.
     */
    private void requestData() {

        Map<String, Object> getmap = RequestUtils.getMap();
        getmap.put("userKey", userKey);
        String sign = RequestUtils.getsign(getmap);
        String timestamp = getmap.get("timestamp").toString();
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMyClassTimeConsole(userKey, sign, "koudai", timestamp), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("==========" + data);

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optBoolean("Success")) {
                        // Values are shown as the reply gives them, with a suffix appended to the
                        // second and third values.
                        timesCount.setText(jsonObject.optString("SumStudyMinute"));
                        timeLenth.setText(jsonObject.optString("SumStudyMinute2") + "分钟");
                        mileage.setText(jsonObject.optString("SumMileage") + "公里");
                        price.setText(jsonObject.optString("CLASSHOUR_BALANCE"));
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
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

    /**
     * Builds the signed list request for the current page. The reply handler merges the rows into
     * the shared list.
     */
    private void requestDataList() {

        Map<String, Object> getmap = RequestUtils.getMap();
        getmap.put("userKey", userKey);
        getmap.put("page", page);
        getmap.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(getmap);
        String timestamp = getmap.get("timestamp").toString();
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMyClassTime(userKey, page, pagesize, sign, "koudai", timestamp), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data1) {
                LogUtils.e("==========" + data1);

                // Stops the pull indicator on any reply, before parsing.
                ptrFresh.refreshComplete();
                // A page-1 reply replaces the accumulated rows. The adapter is given the list
                // through updata after parsing.
                if (page == 1) {
                    data.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data1);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<MyClassEntity>>() {
                        }.getType();
                        List<MyClassEntity> datatemp = gson.fromJson(jsonObject.optString("Data"), type);
                        for (MyClassEntity addres : datatemp) {
                            data.add(addres);
                        }
                        // updata receives the whole accumulated list, not just this page's rows.
                        myClassAdapter.updata(data);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a load-more failure is undone. If page 2 fails, the page returns to 1, so
                // the next pull-up requests page 2 again.
                ptrFresh.refreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        }));




    }


    /**
     * Opens the charge-detail list screen, which loads its own data; nothing is passed in the
     * intent.
     */
    @OnClick(R.id.my_class_ll)
    public void onViewClicked() {
        startActivity(new Intent(getApplicationContext(),StuClassDetailActivity.class));
    }
}
