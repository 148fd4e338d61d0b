/*
 * Shows the subordinate team screen: a statistics header row followed by a paged customer list,
 * both loaded from the server. onCreate binds the views, sets up the list and its
 * refresh/load-more handler, then calls reqestData. reqestData fetches the header and, on success,
 * chains into reqestDatalist for the current page, so the header exists before page 1 rebuilds the
 * list. The refresh, load-more and search paths share page, searchInfo and the header bean;
 * refresh and search reset page to 1, which makes the next list response clear data and reinsert
 * the header before adding rows. canFresh follows the app bar offset and canLoad follows the
 * server total, and together they decide which gestures the pull frame accepts.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.galrira.pocket.adapter.SubordinateAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.BaesCustomBean;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.bean.MyCusTongJiBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.inherit.PtrDefaultHandlerLoad;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubordinateTeamActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_bt)
    TextView searchBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;


    /**
     * Written by the app bar offset listener and read by checkCanDoRefresh.
     */
    private boolean canFresh = true;
    /**
     * Set after each list response by comparing the server "total" with the customer rows held,
     * header excluded.
     */
    private boolean canLoad = true;
    private SubordinateAdapter adapter;
    /**
     * Same list instance the adapter is built with. When the header has loaded, index 0 is that
     * header; after it come customer rows or a single empty-state item.
     */
    private List<BaesCustomBean> data = new ArrayList<>();
    /**
     * Search text sent again by load-more so later pages keep the same filter; refresh clears it.
     */
    private String searchInfo;
    /**
     * 1-based page sent to the server; raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    private int pagesize = 20;
    private MyCusTongJiBean myCusTongJiBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_team);
        // Binding must come before the title text and initView, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        title.setText("下属团队");
        initView();
        reqestData();
    }

    private void initView() {
        adapter = new SubordinateAdapter(getApplicationContext(), data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        ptrFresh.setPtrHandler(new PtrDefaultHandlerLoad() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                reqestDatalist(searchInfo);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return canFresh;
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return canLoad;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                searchInfo = "";
                searchEdit.setText("");
                page = 1;
                // Goes through reqestData rather than straight to the list so the header
                // statistics are reloaded as well.
                reqestData();
            }
        });


        // Pull-to-refresh is only allowed while the app bar is fully expanded
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    canFresh = true;
                } else {
                    canFresh = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Handles both bound click targets, told apart by view id.
     */
    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                PublicWayUtils.hideInput(this);
                finish();
                break;
            case R.id.search_bt:
                String info = searchEdit.getText().toString();
                // Blank input only shows a toast: no request is sent and page is left unchanged.
                if (TextUtils.isEmpty(info)) {
                    ViewUtils.showToast(getApplicationContext(), "请输入搜索内容");
                } else {
                    page = 1;
                    // Kept for load-more. autoRefresh would run the refresh handler, which drops the search.
                    searchInfo = info;
                    PublicWayUtils.hideInput(this);
                    reqestDatalist(info);
                }
                break;
        }
    }


    /**
     * The sign is computed over the map after userKey is put, so the signature covers it. A failed
     * or unparsable response must end the refresh here, because no list request follows that would
     * end it.
     */
    private void reqestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetXsClientTj(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        myCusTongJiBean = gson.fromJson(jsonObject.optString("Data"), MyCusTongJiBean.class);
                        // Tags the header with base type 0; customer rows are tagged 1 below, and
                        // the adapter tells rows apart by this.
                        myCusTongJiBean.setBaseTYype(0);
                        reqestDatalist(searchInfo);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        ptrFresh.refreshComplete();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ptrFresh.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                ptrFresh.refreshComplete();
            }
        }));
    }


    /**
     * The sign is added last so it covers seachKey (sent only when non-empty), type, page and
     * pagesize. A success on page 1 rebuilds data from scratch, while later pages append to it.
     */
    private void reqestDatalist(String search) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        if (!TextUtils.isEmpty(search)) {
            map.put("seachKey", search);
        }
        map.put("type", 1);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMyClientList(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                // Refresh or load-more is ended before parsing, so the frame stops even when
                // Success is false or the JSON is malformed.
                ptrFresh.refreshComplete();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        if (page == 1) {
                            data.clear();
                            if (myCusTongJiBean != null) {
                                data.add(myCusTongJiBean);
                            }
                        }
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<CustomerBean>>() {
                        }.getType();
                        List<CustomerBean> testBean = gson.fromJson(jsonObject.optString("Data"), type);
                        for (CustomerBean customerBean : testBean) {
                            customerBean.setBaseTYype(1);
                            data.add(customerBean);
                        }
                        // Example with a header and total 45: after page 2 data has 41 entries, so
                        // 40 rows < 45 and canLoad is true; page 3 adds 5, giving 45, which is not
                        // > 45, so canLoad becomes false.
                        if (jsonObject.optInt("total") > data.size() - (myCusTongJiBean != null ? 1 : 0)) {
                            canLoad = true;
                        } else {
                            canLoad = false;
                        }
                        // An empty later page returns before setData, so the adapter keeps the
                        // list it already shows.
                        if (page > 1 && testBean.size() == 0) {
                            return;
                        }
                        // Nothing besides the statistics header: add an empty-state item
                        if (data.size() <= 1 && page == 1) {
                            // Type 10 is the empty-state row; it is only added on page 1, so
                            // load-more never appends one.
                            data.add(new BaesCustomBean(10));
                        }
                        adapter.setData(data);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                ptrFresh.refreshComplete();
                // Undoes the increment made by load-more so a retry asks for the same page; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }


}
