/*
 * Shows a ranking list fetched in one signed request and tells the current user where they stand
 * in it. onCreate reads an int extra (default 5) into ms. initView then builds the list, fires the
 * first request and hooks pull-to-refresh to the same requestData. Each successful response
 * replaces the adapter's data, writes the user's 1-based position or a not-ranked text into times,
 * and toggles the empty view. The back button finishes the activity.
 */
package com.galrira.pocket.activity_activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.ActivitysRankAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.RankLLSBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排行榜
 */
public class ActivitysRankActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * Sent as the "mz" field of every request; it comes from the DATA_INT extra and is 5 when the
     * extra is absent.
     */
    private int ms;
    /**
     * Starts empty so the adapter has a list before the first response; each successful response
     * swaps in the newly parsed list.
     */
    private List<RankLLSBean> data = new ArrayList<>();
    private ActivitysRankAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activisys_rule);
        ButterKnife.bind(this);
        ms = getIntent().getIntExtra("DATA_INT", 5);
        initView();
    }

    private void initView() {
        title.setText("排行榜");
        adapter = new ActivitysRankAdapter(this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        requestData();
        // The listener is attached after the first requestData, so initView makes the first load
        // and later loads come from pulling down.
        ViewUtils.setRefresh(swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("mz", ms);
        // Only page 1 is ever requested, with a page size of 100, and nothing here asks for
        // further pages.
        map.put("page", 1);
        map.put("pagesize", 100);
        // The sign is computed after mz, page and pagesize are in the map, so it covers them; the
        // sign itself is added last.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetHjPhPage(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                // The spinner is stopped before parsing, so it stops even when the JSON is
                // malformed or Success is false.
                swipe.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        data.clear();
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<RankLLSBean>>() {
                        }.getType();
                        data = gson.fromJson(jsonObject.optString("Data"), type);
                        adapter.setData(data);
                        // Set first as the default, so a user who is absent from the list keeps
                        // this text.
                        times.setText("未上榜");
                        // The loop counter is the 1-based rank: if the user's id matches the entry
                        // at index 2, i is 3 and the text becomes "3名". The first match wins.
                        for (int i = 1; i <= data.size(); i++) {
                            if (data.get(i - 1).getMEMBER_ID() == UserInfoUtils.getUserInfo().getId()) {
                                times.setText(i + "名");
                                break;
                            }
                        }
                        // An empty array shows the nothing layout; any entries hide it again,
                        // which matters when a refresh follows an empty result.
                        if (data.size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        } else {
                            nothing.setVisibility(View.GONE);
                        }
                    } else {
                        // When Success is false, the server's Msg is shown as a toast and the
                        // previous list and rank stay on screen.
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only logs and stops the spinner; the earlier list stays.
                LogUtils.e("err");
                swipe.setRefreshing(false);
            }
        }));
    }
}
