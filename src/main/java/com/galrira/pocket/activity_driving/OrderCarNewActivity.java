/*
 * Lists driving coaches for one subject, lets the user search them by keyword, and opens the
 * time-slot screen for a tapped coach. onCreate reads the subject from the launching intent.
 * initView then wires the list, the pull-to-refresh handler and the item click, and fires the
 * first unfiltered request. requestCoachList posts the user key, subject and keyword to
 * GetCoachList and replaces the shared data list with the parsed reply, so the adapter and the
 * click handler read the same list. Back and search taps arrive through onViewClicked.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.OrderCarAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderCarNewActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_bt)
    TextView searchBt;

    /**
     * Subject sent with every coach request and passed on to the next screen; it stays 2 unless
     * the intent carries DATA_INT.
     */
    private int sub = 2;
    /**
     * Current coach list, replaced wholesale by each successful response and indexed by the item
     * click handler.
     */
    private List<OrderTeacherEntity> data = new ArrayList<>();
    private OrderCarAdapter orderCarAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_car_new);
        ButterKnife.bind(this);
        sub = getIntent().getIntExtra("DATA_INT", 2);
        initView();
    }


    private void initView() {
        orderCarAdapter = new OrderCarAdapter(OrderCarNewActivity.this, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1));
        recyclerview.setAdapter(orderCarAdapter);
        // The first load uses an empty keyword, the same value a pull-to-refresh sends.
        requestCoachList("");
        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing the box keeps the shown text in line with the unfiltered list the
                // refresh fetches.
                searchEdit.setText("");
                requestCoachList("");
            }
        });

        orderCarAdapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The coach id travels as DATA_INT and the subject, an int, as DATA_STR;
                // OrderCarSelectTimeActivity reads them back under those keys. pos indexes data,
                // which holds the list last handed to the adapter.
                startActivity(new Intent(getApplicationContext(), OrderCarSelectTimeActivity.class).putExtra("DATA_INT", data.get(pos).getCoachId()).putExtra("DATA_STR", sub));
            }
        });
    }


    /**
     * red is the search keyword, empty for the full list.
     */
    private void requestCoachList(String red) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("subject", sub);
        map.put("KeyWord", red);
        // getsign is handed the map only after userKey, subject and KeyWord are in, so those
        // entries are present when the signature is computed.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCoachList(map), new MyObserver<>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String t) {
                // Ending the refresh first, here and in onError, stops the pull indicator whether
                // or not the reply parses.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // When Success is false or absent, the list and adapter stay as they were.
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        java.lang.reflect.Type listTYpe = new TypeToken<List<OrderTeacherEntity>>() {
                        }.getType();
                        List<OrderTeacherEntity> orderTeacherEntities = gson.fromJson(jsonObject.optString("Data"), listTYpe);
                        // Reassigning data, and not only updating the adapter, keeps the click
                        // handler's data.get(pos) pointing at the list now shown.
                        data = orderTeacherEntities;
                        orderCarAdapter.update(data);
                    }

                } catch (Exception e) {
                    // A malformed reply is only logged, and the previous list stays on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();
            }

        }));
    }


    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.search_bt:
                String str = searchEdit.getText().toString();
                // An empty box shows a fixed toast and sends no request. Typing a name and tapping
                // search sends that name as KeyWord.
                if (!TextUtils.isEmpty(str)) {
                    requestCoachList(str);
                } else {
                    ViewUtils.showToast(getApplicationContext(), "请输入搜索信息");
                }
                break;
        }
    }

}
