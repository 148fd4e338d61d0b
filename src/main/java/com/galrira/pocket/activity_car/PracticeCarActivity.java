/*
 * Shows practice cars in a two-column grid with pull-to-refresh, load-more paging, a sold-state
 * filter and a price-range filter. RequestData sends the shared page, pagesize, price and state
 * fields as a signed request. It decrypts the reply's Data field and parses it with Gson,
 * replacing the list when page is 1 and appending otherwise. Every action that changes a filter or
 * refreshes resets page to 1 first, while load-more raises it. The price popup reports its choice
 * through the Handler, which updates the range and reloads.
 */
package com.galrira.pocket.activity_car;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.PracticeCarNewAdapter;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.PracticeCarBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DividerGridItemDecoration;
import com.galrira.pocket.views.PopCarPrice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 练手车列表
 */

public class PracticeCarActivity extends BaseActivity {

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.is_sold)
    RadioButton isSold;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.nothing_info)
    TextView nothingInfo;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    private PracticeCarNewAdapter practiceCarNewAdapter;


    /**
     * One-based page number. A value of 1 makes the reply replace the list instead of appending to
     * it.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Server-reported total row count. It decides when paging ends and whether the empty view
     * shows.
     */
    private int allSize = 0;
    /**
     * Both stay 0 until the price popup sends a range, and they are sent as they are.
     */
    private int minPrice = 0;
    private int maxPrice = 0;
    /**
     * 0 is set by the all button and 2 by the is_sold button.
     */
    private int state = 0;
    /**
     * Backs the adapter, and is cleared whenever a page-1 reply arrives.
     */
    private List<PracticeCarBean> data = new ArrayList<>();

    /**
     * Receives the price popup's choice. msg.obj must be a HashMap with Integer ONE and TWO values
     * and a String INFO value, because a missing ONE or TWO would throw when unboxed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, Object> objectHashMap = (HashMap<String, Object>) msg.obj;
            minPrice = (Integer) objectHashMap.get("ONE");
            maxPrice = (Integer) objectHashMap.get("TWO");
            price.setText((String) objectHashMap.get("INFO"));
            // Resets page so the filtered reply replaces the list instead of being appended.
            page = 1;
            RequestData();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_car);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "钜惠练手车");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("我的预定");
        initView();
    }


    //加载控件
    private void initView() {
        ViewUtils.setRefresh(refresh);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new DividerGridItemDecoration(this, 10, R.color.main_bg));

        practiceCarNewAdapter = new PracticeCarNewAdapter(R.layout.item_practice_car, data, getApplicationContext());
        recyclerview.setAdapter(practiceCarNewAdapter);

        setBanner();

        practiceCarNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Passes the clicked car's id to CarDetailActivity under the ID extra.
                startActivity(new Intent(getApplicationContext(), CarDetailActivity.class).putExtra("ID", ((PracticeCarBean) data.get(position)).getId()));
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only when the app bar is fully expanded, at offset 0.
                // Any negative offset means it is partly collapsed.
                if (verticalOffset < 0) {
                    refresh.setEnabled(false);
                } else {
                    refresh.setEnabled(true);
                }
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                RequestData();
            }
        });


        //上拉加载
        practiceCarNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The delay runs on a separate thread so the main thread is not blocked while
                // waiting.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 500 ms before asking for the next page. page is raised before
                            // the request, so the reply appends; both run on the main thread, where
                            // refresh and the filters set page too.
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    page++;
                                    RequestData();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            }
        }, recyclerview);

        RequestData();
    }

    //banner图
    private void setBanner() {
        RequestUtils.requestGuangGaoList(7, banner, ScreenUtils.getScreenWidth(getApplicationContext()) / 2);
    }


    //获取列表数据
    private void RequestData() {
        Map map = RequestUtils.getMap();
        // The map must hold the same values as the GetPageList arguments, because the signature is
        // computed from it.
        map.put("page",page);
        map.put("pagesize",pagesize);
        map.put("minPrice",minPrice);
        map.put("maxPrice",maxPrice);
        map.put("State",state);
        String stringSign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageList(page, pagesize, minPrice, maxPrice, state, stringSign, "koudai",map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                Log.e("TAG", "=========" + result.toString());
                // On page 1 the old rows are cleared and the spinner stopped before parsing, so a
                // reply that fails to parse still leaves the list empty.
                if (page == 1) {
                    data.clear();
                    refresh.setRefreshing(false);
                }
                try {
                    JSONObject object = new JSONObject(result);
                    allSize = object.optInt("total");
                    // total comes from a plain field, but Data is an encrypted string that
                    // Secret.decrypt must turn into JSON before Gson reads it.
                    String json = Secret.decrypt(object.optString("Data"));
                    Type listTye = new TypeToken<List<PracticeCarBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<PracticeCarBean> carBeanList = gson.fromJson(json, listTye);
                    if(page==1){
                        practiceCarNewAdapter.setNewData(carBeanList);
                    }else {
                        practiceCarNewAdapter.addData(carBeanList);
                    }


                    // Compares the total number of loaded rows, not this page's size. With total
                    // 23 and pagesize 10: after the first page 10 are loaded (neither under 10 nor
                    // 23), so more can load. After the third page 23 are loaded, which equals
                    // total, so loading ends. A first page of only 4 rows falls under 10 and calls
                    // loadMoreEnd(true).
                    if (practiceCarNewAdapter.getData().size() < pagesize) {
                        practiceCarNewAdapter.loadMoreEnd(true);
                    } else {
                        if (practiceCarNewAdapter.getData().size() == allSize) {
                            practiceCarNewAdapter.loadMoreEnd();
                        } else {
                            practiceCarNewAdapter.loadMoreComplete();
                        }
                    }


                    // The empty view depends on the server total, not on the loaded row count.
                    if(allSize==0){
                        nothing.setVisibility(View.VISIBLE);
                    }else {
                        nothing.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Throwable T) {
                Log.e("TAG", "=========" + T.getMessage());
                refresh.setRefreshing(false);
                // A failed later page rolls page back, so the next load-more asks for the same
                // page again. A failed first page only stops the spinner.
                if (page > 1) {
                    page--;
                    practiceCarNewAdapter.loadMoreFail();
                }
            }
        }));
    }

    @OnClick({R.id.all, R.id.is_sold, R.id.price,R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Changing the sold filter restarts at page 1 and keeps the current price range.
                page = 1;
                state = 0;
                RequestData();
                break;
            case R.id.is_sold:
                page = 1;
                state = 2;
                RequestData();
                break;
            case R.id.price:
                //价格筛选
                new PopCarPrice(PracticeCarActivity.this, handler).showAsDropDown(price);
                break;
            case R.id.right_text:
                // "我的预定"
                if(!UserInfoUtils.isLogin()){
                    ViewUtils.startLoginActivity(this);
                }else {
                    startActivity(new Intent(getApplicationContext(), CarOrderActivity.class));
                }
                break;
        }
    }
}
