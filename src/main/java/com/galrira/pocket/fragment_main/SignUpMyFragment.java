/*
 * Shows the driving-school finder screen, which has a banner, a paged list of schools for a city
 * code and a floating ad button. The city code comes either from a device location fix followed by
 * a geocode query, or from the city picker result. Each change stores the code and reloads the
 * list from page 1. requestSchoolData is the single loader: the scroll listener, swipe-refresh and
 * both city paths set page and then call it, and its callback either replaces data (page 1) or
 * appends to it. The shared flags isLoading and haveData gate scroll-triggered paging, so
 * scrolling starts at most one next-page request at a time.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.CitySelecteActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_signup.DriverSchoolDetailActivity;
import com.galrira.pocket.activity_signup.HelpLookForSchoolActivity;
import com.galrira.pocket.activity_signup.SearchSchoolActivity;
import com.galrira.pocket.adapter.SchoolAdapter;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.bean.SchoolBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.MyButton;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名界面(找驾校)
 */

public class SignUpMyFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;//刷新
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.help_selector)
    TextView helpSelector;
    @BindView(R.id.main_appbar)
    AppBarLayout appbar;
    @BindView(R.id.school_list)
    RecyclerView schoolList;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.search)
    TextView search;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; its unbind sets every bound
     * view field back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.head_ll)
    LinearLayout headLl;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.button_img)
    MyButton buttonImg;

    /**
     * Three quarters of the screen width, set in initView. It is used as the banner height and as
     * the scroll distance over which the header fades in. For example, a 1080 px wide screen gives
     * 810.
     */
    private int bannerHeight;
    private SchoolAdapter schoolAdapter;
    /**
     * Cached root view, kept across onCreateView calls so the layout is inflated, bound and wired
     * only once.
     */
    private View view;
    /**
     * When true, onResume asks for the location again. initView sets it false when
     * MapUtils.showGPSContacts returns true, and the location is then requested right away.
     */
    private boolean gpsOpen = true;
    /**
     * Request code passed to MapUtils.showGPSContacts; onActivityResult reacts to requestCode 0 by
     * requesting the location.
     */
    private static final int GPS_CODE = 0;
    /**
     * 1-based page of the school list. The scroll listener advances it before a request, and
     * onError rolls it back when it is above 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a later page that returns exactly this many items means more
     * may follow.
     */
    private int pagesize = 10;
    private ImageView fcImg;
    /**
     * City code used for school queries and handed to the search screen; replaced by the geocoded
     * adcode or by the picked city's code.
     */
    private String cityCode = "430100";
    /**
     * List given to SchoolAdapter and read by position in item clicks; a page-1 response clears
     * it, and later pages append to it.
     */
    private List<SchoolBean> data = new ArrayList<>();
    /**
     * First ad from requestGuangGaoFc; it stays null until that request succeeds with a non-empty
     * list, so the floating button does nothing before then.
     */
    private BannerBean bannerBean;
    private boolean haveData = true;//是否有更多数据
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is reused. If it is still attached to an earlier parent,
        // it is detached first, because a View can have only one parent and adding it again would
        // throw.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_signup, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Wires the listeners and starts the banner, location and floating-ad loads, once per cached
     * view. The school list is not loaded here; its first load comes from the geocode callback,
     * the city picker or a pull-to-refresh.
     */
    private void initView() {
        // Multiplies before dividing so integer arithmetic keeps the value: 1080 * 3 / 4 = 810,
        // whereas 3 / 4 alone would be 0.
        bannerHeight = ScreenUtils.getScreenWidth(getActivity()) * 3 / 4;
        setBanner();
        // When showGPSContacts returns true, the location is requested at once and gpsOpen stays
        // false, so onResume does not repeat it. Otherwise every onResume requests the location.
        if (MapUtils.showGPSContacts(getActivity(), GPS_CODE)) {
            gpsOpen = false;
            GetCityInfo();
        } else {
            gpsOpen = true;
        }

        schoolList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        schoolList.setLayoutManager(manager);
        schoolList.addItemDecoration(new RecycleViewDivider(getActivity(), 0,
                2, getResources().getColor(R.color.list_line)));
        schoolAdapter = new SchoolAdapter(getActivity(), data);
        schoolList.setAdapter(schoolAdapter);
        // img_ad inside the floating button; requestGuangGaoFc loads the ad picture into it.
        fcImg = buttonImg.findViewById(R.id.img_ad);
        schoolList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging runs only while the last response said more may exist, and not while
                // fewer than 10 items are listed, such as a short first page.
                // canScrollVertically(1) returning false means the list reached its bottom.
                if (haveData) {
                    if (data.size() < 10) {
                        return;
                    }
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!isLoading) {
                            ViewUtils.forceStopRecyclerViewScroll(recyclerView);
                            // isLoading is set before the request so further scroll events cannot
                            // advance page twice. It is cleared in onNext and onError.
                            isLoading = true;
                            page++;
                            requestSchoolData();
                        }
                    }
                }
            }
        });
        ViewUtils.setRefresh(refresh);

        schoolAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes data directly. An ad entry opens its adUrl in WebViewActivity
                // only when that URL is non-empty; any other entry opens the school detail screen
                // by its id.
                SchoolBean schoolBean = data.get(position);
                if (schoolBean.isAd()) {
                    if (!TextUtils.isEmpty(schoolBean.getAdUrl())) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class).
                                putExtra("tilte", "广告详情")
                                .putExtra("url", schoolBean.getAdUrl()));
                    }
                } else {
                    startActivity(new Intent(getActivity(), DriverSchoolDetailActivity.class)
                            .putExtra("SCHOOL_ID", data.get(position).getId()));

                }
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses, so its absolute value is the distance scrolled.
                verticalOffset = Math.abs(verticalOffset);
                headLl.setBackgroundResource(R.drawable.shape_line_down);

                Drawable d1 = getResources().getDrawable(R.drawable.arrow_down_withe);// 获取标题栏图片
                d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
                Drawable d2 = getResources().getDrawable(R.drawable.arrow_down_gray);
                d2.setBounds(0, 0, d2.getIntrinsicWidth(), d2.getIntrinsicHeight());

                // The header fades in linearly over the banner height. With bannerHeight 810, an
                // offset of 405 gives alpha 405 * 255 / 810 = 127, and from 810 on it is fully
                // opaque.
                if (verticalOffset < bannerHeight) {
                    headLl.getBackground().setAlpha(verticalOffset * 255 / bannerHeight);
                } else {
                    headLl.getBackground().setAlpha(255);
                }
                if (verticalOffset < bannerHeight / 2) {
                    city.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_main));
                    city.setCompoundDrawables(null, null, d2, null);
                } else {
                    city.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_main));
                    city.setCompoundDrawables(null, null, d2, null);
                }
                // Pull-to-refresh is allowed only when the app bar is fully expanded, so a pull
                // while it is collapsed does not start a refresh.
                if (verticalOffset == 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from page 1; the page-1 branch of onNext clears data before
                // adding the response.
                page = 1;
                requestSchoolData();
            }
        });

        // The floating ad button opens bannerBean's link only after requestGuangGaoFc has stored
        // an ad whose link is non-empty.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (bannerBean != null) {
                    if (!TextUtils.isEmpty(bannerBean.getLinkUrl())) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class).
                                putExtra("tilte", "广告详情")
                                .putExtra("url", bannerBean.getLinkUrl()));
                    }
                }
            }
        }, buttonImg);
        requestGuangGaoFc();
    }

    private void setBanner() {
        // Banner ads are loaded entirely by RequestUtils into the banner view, sized by
        // bannerHeight.
        RequestUtils.requestGuangGaoList(1, banner, bannerHeight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1100 is the request code used to open CitySelecteActivity, and result 1102 carries the
        // picked city as a Serializable CityCurrencyBean under DATA. The app bar is expanded
        // first; then the code is stored, the list is reloaded from page 1 and the name is shown.
        if (requestCode == 1100 && resultCode == 1102) {
            setToUp();
            CityCurrencyBean bean = (CityCurrencyBean) data.getSerializableExtra("DATA");
            cityCode = bean.getCode();
            setCityCode(cityCode);
            page = 1;
            requestSchoolData();
            city.setText(bean.getName());

        } else if (requestCode == 0) {//开启定位
            GetCityInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gpsOpen) {
            GetCityInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the permission request code; either outcome leads to a new location request.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetCityInfo();
            } else {
                GetCityInfo();
            }
        }
    }

    @OnClick({R.id.city, R.id.help_selector, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city:
                // Request code 1100 lets onActivityResult pick up the chosen city.
                startActivityForResult(new Intent(getActivity(), CitySelecteActivity.class), 1100);
                break;
            case R.id.help_selector:
                startActivity(new Intent(getActivity(), HelpLookForSchoolActivity.class));
                break;
            case R.id.search:
                // Passes the current cityCode so the search covers the same city as the list.
                startActivity(new Intent(getActivity(), SearchSchoolActivity.class).putExtra("CITY_CODE", cityCode));
                break;
        }
    }

    /**
     * Expands the app bar fully by resetting its behavior's top/bottom offset to 0. A bar whose
     * behavior is not an AppBarLayout.Behavior is left unchanged.
     */
    public void setToUp() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Runs in two asynchronous steps. A location fix gives a city name, which is shown in the city
     * label. A forward geocode of that name then gives an adcode, which becomes cityCode and
     * triggers a page-1 reload. A null location, a non-zero error code, a geocode result code
     * other than 1000 or an empty address list each end the chain with cityCode unchanged.
     */
    public void GetCityInfo() {
        MapUtils.AMapLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation mapLocation) {
                if (null != mapLocation) {
                    if (mapLocation.getErrorCode() == 0) {
                        //控件获得的定位信息，通过amapLocation对象直接获取
                        //定位类型 amapLocation.getLocationType()
                        int locationType = mapLocation.getLocationType();
                        double latitude = mapLocation.getLatitude();//纬度
                        double longitude = mapLocation.getLongitude();//经度
                        // String.replace removes every 市 in the name, not only a trailing one.
                        if (mapLocation.getCity().contains("市")) {
                            city.setText(mapLocation.getCity().replace("市", ""));
                        } else {
                            city.setText(mapLocation.getCity());
                        }
                        // A new GeocodeSearch and listener are created for each location fix.
                        GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                //地理编码查询回调
                                if (rCode == 1000) {
                                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                            geocodeResult.getGeocodeAddressList().size() > 0) {
                                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                                        double latitude = address.getLatLonPoint().getLatitude();//获得纬度
                                        double longitude = address.getLatLonPoint().getLongitude();//获得经度
                                        cityCode = address.getAdcode();
                                        setCityCode(cityCode);
                                        // page is reset here, so the list is reloaded from the
                                        // first page.
                                        page = 1;
                                        requestSchoolData();
                                    }
                                }
                            }

                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                //逆地理编码回调
                            }
                        });
                        // The city name serves as both the address and the city argument of the
                        // query; only the first returned address is used.
                        GeocodeQuery query = new GeocodeQuery(mapLocation.getCity().trim(), mapLocation.getCity());
                        geocodeSearch.getFromLocationNameAsyn(query);//发起异步地理编码请求
                    }
                }
            }
        });
    }

    /**
     * Builds a request for the current cityCode, page and pagesize and applies the response to
     * data. The sign entry is added last, after the other parameters it is computed from.
     */
    private void requestSchoolData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("cityCode", cityCode);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSchoolDetilPage(map), new MyObserver<String>(
                new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("result" + "getStuOrderList" + result);
                        // Both onNext and onError stop the refresh spinner and clear isLoading, so
                        // paging can resume after any outcome.
                        refresh.setRefreshing(false);
                        isLoading = false;
                        // On page 1 the list is emptied before parsing. If Success is false or the
                        // JSON fails to parse, the list stays empty and the empty view is not
                        // updated.
                        if (page == 1) {
                            data.clear();
                            schoolAdapter.notifyDataSetChanged();
                        }
                        try {
                            JSONObject json = new JSONObject(result);
                            if (json.optBoolean("Success")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<SchoolBean>>() {
                                }.getType();
                                List<SchoolBean> mech = gson.fromJson(json.optString("Data"), type);
                                for (SchoolBean bean : mech) {
                                    data.add(bean);
                                }
                                // On page 1, haveData is set true whatever the size; the scroll
                                // listener's size check then blocks paging from a short first
                                // page. On later pages a full page (10 items when pagesize is 10)
                                // keeps paging on and fewer items turn it off. The adapter
                                // receives state 1 or 2 to match, and only the new items are
                                // inserted.
                                if (page == 1) {
                                    schoolAdapter.setState(1);
                                    haveData = true;
                                    schoolAdapter.update(data);
                                } else {
                                    if (mech.size() == pagesize) {
                                        haveData = true;
                                    } else {
                                        haveData = false;
                                    }
                                    if (haveData) {
                                        schoolAdapter.setState(1);
                                    } else {
                                        schoolAdapter.setState(2);
                                    }
                                    schoolAdapter.RangeInserted(mech);
                                }
                                // The empty view is shown only when the combined list is empty
                                // after a successful response.
                                if (data.size() == 0) {
                                    nothing.setVisibility(View.VISIBLE);
                                } else {
                                    nothing.setVisibility(View.GONE);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError" + e.getMessage());
                        refresh.setRefreshing(false);
                        isLoading = false;
                        // A failed later page undoes the increment made in the scroll listener, so
                        // the next time the bottom is reached the same page is retried. For
                        // example, if page 2 fails, page goes back to 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                })
        );
    }

    /**
     * Called whenever cityCode changes, from both the geocode callback and the city picker result.
     */
    public void setCityCode(String cityCode) {
        SystemParamShared.setString("CIDTY_CODE", cityCode);
    }

    /**
     * Loads the floating button ad for position 18, using the city code from PublicWayUtils rather
     * than this fragment's cityCode. The Data field goes through Secret.decrypt before it is
     * parsed.
     */
    public void requestGuangGaoFc() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Position", 18);
        map.put("cityCode", PublicWayUtils.getCityCode());
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGuangGaoLieBiao(map), new MyObserver<String>(
                new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("=========" + result.toString());
                        try {
                            JSONObject json = new JSONObject(result);
                            if (json.optBoolean("Success")) {
                                String s = Secret.decrypt(json.optString("Data"));
                                Type type = new TypeToken<List<BannerBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // This local data hides the school list field of the same name;
                                // only bannerBean and the button are changed here. An empty list
                                // hides the button, and otherwise the first entry's image is
                                // shown.
                                List<BannerBean> data = gson.fromJson(s, type);
                                if (data.size() == 0) {
                                    buttonImg.setVisibility(View.GONE);
                                } else {
                                    buttonImg.setVisibility(View.VISIBLE);
                                    bannerBean = data.get(0);
                                    GlideUtils.displayImage(getActivity(), fcImg, bannerBean.getImgUrl());

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                    }
                })
        );
    }
}
