/*
 * Searches by a typed keyword and lists two kinds of results in one RecyclerView. A click on the
 * search button starts the pull-to-refresh animation, hides the keyboard and sends a signed
 * request. The reply's "Data" array is parsed as CustomerBean items tagged 0, and its "Data2"
 * array as BaoDanStatuBean items tagged 1. Both sets are appended in that order to the data list
 * the adapter was built with. An empty combined list shows the nothing view. The back button hides
 * the keyboard before finishing.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.IssueSearchAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.BaesCustomBean;
import com.galrira.pocket.bean.BaoDanStatuBean;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出单搜索Activity
 */

public class ChuDanSearchActivity extends BaseActivity {

    /**
     * The one list handed to the adapter in initView. Each successful search clears and refills
     * it, so results never pile up across searches.
     */
    private List<BaesCustomBean> data = new ArrayList<>();
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_bt)
    TextView searchBt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    private IssueSearchAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chudan_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The adapter gets the same data list that onNext later refills.
        adapter = new IssueSearchAdapter(data, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);


        // Pulling down does not query anything; the handler just ends the animation after 1500 ms.
        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 1500);
            }
        });

    }


    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                PublicWayUtils.hideInput(ChuDanSearchActivity.this);
                finish();
                break;
            case R.id.search_bt:
                String editstr = searchEdit.getText().toString();
                // An empty keyword shows a prompt and sends nothing. Whitespace-only text is not
                // empty, so it is searched.
                if (!TextUtils.isEmpty(editstr)) {
                    // The indicator starts before the request so it is visible while waiting;
                    // onNext ends it.
                    ptrFresh.autoRefresh(true);
                    PublicWayUtils.hideInput(ChuDanSearchActivity.this);
                    reqestDatalist(editstr);
                } else {
                    ViewUtils.showToast(getApplicationContext(), "请输入搜索内容");
                }
                break;
        }
    }
    //出单搜索列表
    private void reqestDatalist(String seachstr) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("seachKey", seachstr);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSeachChuDanList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                // The indicator is ended before parsing, so a failed or malformed reply still
                // stops it.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        List<CustomerBean> baseTopics;
                        List<BaoDanStatuBean> baseTopics2;
                        // Cleared only on a successful reply; a rejected request leaves the
                        // previous results shown.
                        data.clear();
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<CustomerBean>>() {
                        }.getType();
                        baseTopics = gson.fromJson(jsonObject.optString("Data"), type);
                        for (CustomerBean customerBean : baseTopics) {
                            // Marks each item's kind. For example, Data with two customers and
                            // Data2 with one record gives a list of three items: 0, 0, 1.
                            customerBean.setBaseTYype(0);
                            data.add(customerBean);
                        }
                        Type type2 = new TypeToken<List<BaoDanStatuBean>>() {
                        }.getType();
                        baseTopics2 = gson.fromJson(jsonObject.optString("Data2"), type2);
                        for (BaoDanStatuBean mTopic : baseTopics2) {
                            mTopic.setBaseTYype(1);
                            data.add(mTopic);
                        }

                        // The same list instance is passed back after refilling.
                        adapter.setData(data);
                        // The nothing view is toggled only here: it is visible when both arrays
                        // are empty, hidden otherwise.
                        if (data.size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        } else {
                            nothing.setVisibility(View.GONE);
                        }
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the list keeps its previous contents.
                LogUtils.e("err" + e.getMessage());
            }
        }));
    }
}
