/*
 * Shows the user's customer list with pull-to-refresh, load-more and keyword search. Loading runs
 * in two steps: reqestData fetches a summary object and, on success, calls reqestDatalist, which
 * fetches one page of customers and fills the data list the adapter displays, with the summary as
 * the first row of page 1. The fields page, searchInfo, canLoad and canFresh are shared between
 * the request callbacks, the pull handler and the search button. A refresh restarts both steps
 * from page 1, while load-more and search call only the list step and reuse the summary already
 * held.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.galrira.pocket.adapter.MyCustomerAdapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCustomerActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_bt)
    TextView searchBt;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.title)
    TextView title;
    /**
     * Gates pull-to-refresh. The app bar listener sets it, so a refresh can start only while the
     * bar's offset is 0.
     */
    private boolean canFresh = true;

    private MyCustomerAdapter adapter;
    /**
     * Page number sent with each list request, starting at 1. On page 1 the list is rebuilt, and
     * higher pages append to it.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Rows shown by the adapter: the summary (base type 0), customers (base type 1), and possibly
     * a BaesCustomBean built with 10. The same list object is passed to the adapter at
     * construction and again on each setData.
     */
    private List<BaesCustomBean> data = new ArrayList<>();
    /**
     * Keyword applied to list requests. When it is empty, no seachKey parameter is sent.
     */
    private String searchInfo = "";

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    /**
     * Whether another page exists, recomputed from total after each successful list response.
     */
    private boolean canLoad = true;
    /**
     * Summary from the last successful reqestData. It stays null until one succeeds, and while it
     * is null page 1 has no summary row.
     */
    private MyCusTongJiBean myCusTongJiBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_my_customer);
        ButterKnife.bind(this);
        title.setText("我的客户");
        initView();
    }

    private void initView() {
        adapter = new MyCustomerAdapter(this, data);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(llm);
        recycler.setAdapter(adapter);
        ptrFresh.setPtrHandler(new PtrDefaultHandlerLoad() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is advanced before the request, and onError rolls it back so a failed
                // load-more retries the same page.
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
                // Unlike load-more and search, a refresh goes through reqestData, so the summary
                // is fetched again before page 1 of the list.
                reqestData();
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset. 0 means fully expanded, and any collapse
                // disables refresh.
                if (i == 0) {
                    canFresh = true;
                } else {
                    canFresh = false;
                }
            }
        });
        // First load on creation, through the same summary-then-list path as a refresh.
        reqestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.search_bt:
                String name = searchEdit.getText().toString();
                // An empty box only shows a toast; the current list, page and keyword are left as
                // they were.
                if (TextUtils.isEmpty(name)) {
                    ViewUtils.showToast(getApplicationContext(), "请输入搜索内容");
                    return;
                }
                // A search starts over at page 1, so the response replaces the list and keeps the
                // held summary as its first row.
                page = 1;
                // Kept for load-more. autoRefresh would run the refresh handler, which drops the search.
                searchInfo = name;
                PublicWayUtils.hideInput(this);
                reqestDatalist(name);
                break;
        }
    }

    private void reqestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        // The sign is computed over the map as filled so far, so every request parameter must be
        // put before this call, and sign is added last.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMyClientTj(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                try {
                    JSONObject object = new JSONObject(s);
                    // On success the list request is chained from here, and that request ends the
                    // refresh indicator. The failure paths below end it directly because no list
                    // request follows.
                    if (object.optBoolean("Success")) {
                        Gson gson = new Gson();
                        myCusTongJiBean = gson.fromJson(object.optString("Data"), MyCusTongJiBean.class);
                        myCusTongJiBean.setBaseTYype(0);
                        reqestDatalist(searchInfo);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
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
     * 请求数据
     */
    private void reqestDatalist(String search) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        // seachKey is sent only for a non-empty keyword, so an empty keyword sends no filter.
        if (!TextUtils.isEmpty(search)) {
            map.put("seachKey", search);
        }
        map.put("type", 0);
        map.put("page", page);
        map.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMyClientList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                // Ends whichever indicator is active, refresh or load-more, before the body is
                // parsed, so it runs even if parsing then fails.
                ptrFresh.refreshComplete();
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optBoolean("Success")) {
                        //根据是否请刷新
                        if (page == 1) {
                            // Page 1 rebuilds the list from scratch: old rows are dropped and the
                            // summary, if held, becomes row 0.
                            data.clear();
                            if (myCusTongJiBean != null)
                                data.add(myCusTongJiBean);
                        }
                        Gson gson = new Gson();
                        List<CustomerBean> data2 = gson.fromJson(object.optString("Data"), new TypeToken<List<CustomerBean>>() {
                        }.getType());
                        for (CustomerBean customBean : data2) {
                            customBean.setBaseTYype(1);
                            data.add(customBean);
                        }

                        // If page 1 leaves at most one row, one BaesCustomBean(10) row is
                        // appended. For example, a held summary plus an empty page gives two rows.
                        if (data.size() <= 1 && page == 1) {
                            BaesCustomBean baesCustomBean = new BaesCustomBean(10);
                            data.add(baesCustomBean);
                        }
                        adapter.setData(data);
                        // The summary row is left out of this comparison.
                        if (object.optInt("total") > data.size() - (myCusTongJiBean != null ? 1 : 0)) {
                            canLoad = true;
                        } else {
                            canLoad = false;
                        }

                    } else {
                        // A server-side failure keeps the current rows and shows the server's Msg
                        // as a toast.
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                ptrFresh.refreshComplete();
                // Only a failed load-more rolls the page back; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }
}
