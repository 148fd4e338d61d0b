/*
 * Builds the welfare screen: a banner, a horizontal strip of channel titles shown twice, a
 * four-column grid of service shortcuts, a paged two-column goods list and a floating ad button.
 * onCreateView inflates the layout only once and runs initView, which wires every adapter and
 * listener and then starts the goods and floating-ad requests. The shared page field is reset by
 * pull-to-refresh, raised by load-more and lowered again when a later page fails. requestGoodsData
 * ignores any reply whose page no longer matches. Both requests decrypt the Data field and parse
 * it with Gson before they touch views.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.LiLunXianJinShaiActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity.WebYiDianActivity;
import com.galrira.pocket.activity_car.GoodsDetailActivity;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.activity_personal.LearningCarCurrencyActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.adapter.InsuranceAdapter;
import com.galrira.pocket.adapter.TableAdapter;
import com.galrira.pocket.adapter.WelfareAdapter;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.ActivityBean;
import com.galrira.pocket.bean.WelfareGoodsBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DividerGridItemDecoration;
import com.galrira.pocket.views.MyButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareFragment extends BaseFragment {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.recycyler_table)
    RecyclerView recycylerTable;
    @BindView(R.id.recycyler_table2)
    RecyclerView recycylerTable2;
    @BindView(R.id.recycyler_bx)
    RecyclerView recycylerBx;
    @BindView(R.id.recycyler_goods)
    RecyclerView recycylerGoods;
    @BindView(R.id.re_rl)
    RelativeLayout re_rl;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.button_img)
    MyButton buttonImg;
    /**
     * Image inside buttonImg that shows the first floating ad; it is looked up once in initView.
     */
    private ImageView fcImg;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and bound only once per
     * fragment instance.
     */
    private View view;
    private List<String> titles = new ArrayList<>();
    /**
     * bannerHeight is half the screen width and sets the scroll point at which re_rl appears.
     */
    private int width, bannerHeight, activityId = 2;
    /**
     * page is the 1-based goods page currently requested; each request asks for pagesize (4)
     * items.
     */
    private int page = 1, pagesize = 4;
    private List<WelfareGoodsBean> goodData = new ArrayList<>();
    private WelfareAdapter welfareAdapter;
    private int timeCount = 10;
    /**
     * Holds the total reported by the last successful goods response.
     */
    private int allSize = 0;
    /**
     * Re-read at click time for the login-gated shortcuts, so a login made after initView is
     * noticed.
     */
    private boolean islogin;
    private String activityMsg = "";
    /**
     * First floating ad, or null until requestGuangGaoFc succeeds with a non-empty list; the
     * button click checks for null.
     */
    private BannerBean bannerBean;
    private ActivityBean activityBean;
    Unbinder unbinder;
    private String activityUrl;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view must be detached from its old
        // container before it is returned again; re-adding it while still attached would throw
        // IllegalStateException.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_welfare, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }


    private void initView() {
        islogin = UserInfoUtils.isLogin();
        fcImg = (ImageView) buttonImg.findViewById(R.id.img_ad);
        width = ScreenUtils.getScreenWidth(getActivity());
        titles.add("福利");
        titles.add("推荐");
        titles.add("热点");
        titles.add("科技");
        titles.add("娱乐");
        titles.add("汽车");
        titles.add("旅游");
        titles.add("情感");

        // For example, a 1080 px wide screen gives a banner height of 540 px.
        bannerHeight = ScreenUtils.getScreenWidth(getActivity()) / 2;

        RequestUtils.requestGuangGaoList(6, banner, bannerHeight);

        // Top padding equal to the status bar height keeps this strip's content below the status
        // bar area.
        recycylerTable2.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycylerTable.setLayoutManager(manager);
        // Both strips share this one adapter instance, so they show the same titles; the same
        // click behaviour is registered again below for the second strip.
        TableAdapter adapter = new TableAdapter(getActivity(), titles);
        recycylerTable.setAdapter(adapter);
        adapter.SetOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is this welfare tab, so tapping it does nothing. Any other index is
                // passed as CHANNEL, e.g. tapping the fourth title sends 3.
                if (position == 0)
                    return;
                startActivity(new Intent(getActivity(), WebYiDianActivity.class).putExtra("CHANNEL", position));
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycylerTable2.setLayoutManager(manager2);
        recycylerTable2.setAdapter(adapter);
        adapter.SetOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0)
                    return;
                startActivity(new Intent(getActivity(), WebYiDianActivity.class).putExtra("CHANNEL", position));
            }
        });

        final GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 4);
        recycylerBx.setLayoutManager(manager3);
        InsuranceAdapter insuranceAdapter = new InsuranceAdapter(getActivity());
        recycylerBx.setAdapter(insuranceAdapter);
        insuranceAdapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions 1 and 3 open their screens directly. Positions 0 and 2 require a
                // login. Positions 4 to 7 only show a toast, and any other position does nothing.
                switch (position) {
                    case 6:
                        ViewUtils.showToast(getActivity(), "暂未开放");
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), InsuranceTypeActivity.class));
                        break;
                    case 2:
                        // Login state is checked again here rather than trusting the value cached
                        // at setup.
                        islogin = UserInfoUtils.isLogin();
                        if (!islogin) {
                            StartActivityLogin();
                        } else {
                            startActivity(new Intent(getActivity(), LearningCarCurrencyActivity.class));
                        }
                        break;
                    case 0:
                        islogin = UserInfoUtils.isLogin();
                        if (!islogin) {
                            StartActivityLogin();
                        } else {
                            startActivity(new Intent(getActivity(), LiLunXianJinShaiActivity.class));
                        }
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PracticeCarActivity.class));
                        break;
                    case 4:
                        ViewUtils.showToast(getActivity(), "暂未开放");
                        break;
                    case 5:
                        ViewUtils.showToast(getActivity(), "暂未开放");
                        break;
                    case 7:
                        ViewUtils.showToast(getActivity(), "暂未开放");
                        break;
                }
            }
        });

        final GridLayoutManager manager4 = new GridLayoutManager(getActivity(), 2);
        recycylerGoods.setLayoutManager(manager4);
        // The divider width is converted from 8 dp to pixels for the current screen density.
        recycylerGoods.addItemDecoration(new DividerGridItemDecoration(getActivity(), ScreenUtils.dip2px(getActivity(), 8.0F), R.color.main_bg));
        welfareAdapter = new WelfareAdapter(goodData, getActivity());
        recycylerGoods.setAdapter(welfareAdapter);

        welfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ads open a web page only when they carry a non-empty link, so an ad with no link
                // ignores the tap; other items open the goods detail screen by ID.
                WelfareGoodsBean welfareGoodsBean = (WelfareGoodsBean) welfareAdapter.getData().get(position);
                if (welfareGoodsBean.isAd()) {
                    if (!TextUtils.isEmpty(welfareGoodsBean.getAdUrl()))
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("tilte", "广告详情").putExtra("url", welfareGoodsBean.getAdUrl()));
                } else {
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("ID", ((WelfareGoodsBean) welfareAdapter.getData().get(position)).getId()));
                }
            }
        });


        ViewUtils.setRefresh(refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list through setNewData
                // instead of appending to it.
                page = 1;
                requestGoodsData();
            }
        });
        welfareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms off the main thread, then posts the work back to the UI thread,
                // because views and page may only be touched there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            recycylerGoods.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If a pull-to-refresh is running, load-more is closed without
                                    // moving page, so two requests never race on the same counter.
                                    if (refresh.isRefreshing()) {
                                        welfareAdapter.loadMoreComplete();
                                        return;
                                    }
                                    // page is raised before the request; onError lowers it again
                                    // on failure so the next load-more retries the same page.
                                    page++;
                                    requestGoodsData();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }, recycylerGoods);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and negative while it
                // collapses. Pull-to-refresh is enabled only at the top, so a refresh cannot start
                // mid-scroll.
                int yVal = Math.abs(verticalOffset);
                if (verticalOffset >= 0)
                    refresh.setEnabled(true);
                else
                    refresh.setEnabled(false);

                // With a 540 px banner and a 72 px status bar, re_rl appears once the header has
                // scrolled 468 px or more. The visibility checks skip repeated setVisibility
                // calls, since this runs on every offset change.
                if (yVal >= bannerHeight - ScreenUtils.getStatusHeight(getActivity())) {
                    if (re_rl.getVisibility() == View.VISIBLE)
                        return;
                    re_rl.setVisibility(View.VISIBLE);
                } else {
                    if (re_rl.getVisibility() == View.GONE)
                        return;
                    re_rl.setVisibility(View.GONE);
                }
            }
        });

        // Runs after welfareAdapter exists, because the response handler writes to it.
        requestGoodsData();

        requestGuangGaoFc();

        // A tap does nothing until a floating ad with a non-empty link has been loaded.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getLinkUrl()))
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("tilte", "广告详情").putExtra("url", bannerBean.getLinkUrl()));
            }
        }, buttonImg);
    }

    /**
     * The sign is computed after page and pagesize are added, so those values are covered by it.
     */
    public void requestGoodsData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        // Snapshot of the page this request is for, compared with the live field when the reply
        // arrives.
        final int requestPage = page;
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageList(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(final String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                // Drops stale replies. For example, if a refresh resets page to 1 while page 3 is
                // loading, the page-3 reply is discarded instead of being appended.
                if (requestPage != page)
                    return;
                // The spinner stops on every response for the current page, whether or not Success is true.
                refresh.setRefreshing(false);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        allSize = jsonObject.optInt("total");
                        String str = Secret.decrypt(jsonObject.optString("Data"));
                        List<WelfareGoodsBean> lists = new Gson().fromJson(str, new TypeToken<List<WelfareGoodsBean>>() {
                        }.getType());
                        // Ads are tagged with item type 2 and ordinary goods with type 1 before
                        // they reach the adapter.
                        for (WelfareGoodsBean welfareGoodsBean : lists) {
                            if (welfareGoodsBean.isAd())
                                welfareGoodsBean.setItemType(2);
                            else welfareGoodsBean.setItemType(1);
                        }

                        // Page 1 replaces the whole list; later pages are appended after the
                        // existing items.
                        if (page == 1)
                            welfareAdapter.setNewData(lists);
                        else
                            welfareAdapter.addData(lists);
                        // An empty page ends load-more through loadMoreEnd(true); a non-empty page
                        // leaves load-more open for the next page.
                        if (lists.size() == 0) {
                            welfareAdapter.loadMoreEnd(true);
                        } else {
                            welfareAdapter.loadMoreComplete();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                if (requestPage != page)
                    return;
                refresh.setRefreshing(false);
                // A failed later page rolls page back and marks load-more as failed. A failed
                // first page only stops the spinner and keeps the list as it is.
                if (requestPage > 1) {
                    page--;
                    welfareAdapter.loadMoreFail();
                }

            }
        }));
    }


    private void StartActivityLogin() {
        startActivity(new Intent(getActivity(), LoginYanZhengMaActivity.class));
    }


    /**
     * Fetches the ad list for the floating button, filtered by the current city code, and stores
     * only its first entry.
     */
    public void requestGuangGaoFc() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Position", 20);
        map.put("cityCode", PublicWayUtils.getCityCode());
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGuangGaoLieBiao(map), new MyObserver<>(new ObserverOnListener<String>() {


            @Override
            public void onNext(final String result) {
                LogUtils.e("=========" + result.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String str = Secret.decrypt(jsonObject.optString("Data"));
                        Type listType = new TypeToken<List<BannerBean>>() {
                        }.getType();
                        List<BannerBean> bannerBeans = new Gson().fromJson(str, listType);
                        // An empty list hides the button. Otherwise the first ad is kept for the
                        // click handler and its image is loaded into fcImg.
                        if (bannerBeans.size() == 0) {
                            buttonImg.setVisibility(View.GONE);
                        } else {
                            buttonImg.setVisibility(View.VISIBLE);
                            bannerBean = bannerBeans.get(0);
                            GlideUtils.displayImage(getActivity(), fcImg, bannerBeans.get(0).getImgUrl());
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the button keeps whatever visibility the layout
                // gave it.
                LogUtils.e("=========" + e.getMessage());
            }
        }));
    }
}
