/*
 * Shows a paged list of driving schools for one city under a collapsing banner app bar. The city
 * comes from a device location fix that is forward-geocoded to an area code, or from a city picker
 * started for a result. Either path resets page to 1 and calls requestSchoolData, whose callbacks
 * fill the shared data list behind SchoolAdapter. Pull-to-refresh reloads page 1, and reaching the
 * list bottom loads the next page; page, haveData and isLoading are the shared state that keeps
 * those two paths consistent. Scrolling the app bar fades the header in and recolors the city
 * label.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galrira.pocket.activity_signup.DriverSchoolDetailActivity;
import com.galrira.pocket.activity_signup.HelpLookForSchoolActivity;
import com.galrira.pocket.activity_signup.SearchSchoolActivity;
import com.galrira.pocket.adapter.SchoolAdapter;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.bean.SchoolBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.banner)
    BannerView banner;
    Unbinder unbinder;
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
    @BindView(R.id.head_ll)
    LinearLayout headLl;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * Scroll distance, in pixels, over which the header fades in; set in initView to 45% of the
     * screen width.
     */
    private int bannerHeight;
    /**
     * Inflated once and reused across onCreateView calls, so bindings and listeners are set up
     * only once per fragment instance.
     */
    private View view;
    /**
     * 1-based page number of the latest request. It is reset to 1 for a new city or a refresh,
     * incremented before a next-page load, and decremented again if that load fails.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Area code sent as cityCode; replaced by the geocoded adcode or by the picked city's code.
     */
    private String cityCode = "430100";
    private static final int GPS_CODE = 1004;
    private SchoolAdapter schoolAdapter;
    /**
     * Backing list shared with SchoolAdapter; page-1 responses clear it and later pages append to
     * it.
     */
    private List<SchoolBean> data = new ArrayList<>();
    /**
     * Becomes false once a later page returns fewer than pagesize items, which stops further
     * next-page loads until page 1 reloads.
     */
    private boolean haveData = true;
    /**
     * Set before a next-page request and cleared in onNext or onError, so the scroll listener cannot start a
     * second load while one is pending.
     */
    private boolean isLoading = false;    //判断是否正在加载

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached view may still be attached to its old container, so it is
        // detached before being returned; adding a view that already has a parent throws.
        if (view == null) {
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

    private void initView() {
        //定义banner的高
        bannerHeight = ScreenUtils.getScreenWidth(getActivity()) * 450 / 1000;
        setBanner();

        // The first school request is made only from the geocode callback in GetCityInfo, not
        // here.
        GetCityInfo();

        schoolList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        schoolList.setLayoutManager(manager);
        schoolList.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 2, getResources().getColor(R.color.list_line)));
        schoolAdapter = new SchoolAdapter(getActivity(), data);
        schoolList.setAdapter(schoolAdapter);
        schoolList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑到底部且不是正在加载时，请求下一页数据
                //current recycleview can scroll. true可以上拉，false不能上拉
                if (haveData && data.size() >= 10 && !recyclerView.canScrollVertically(1) && !isLoading) {
                    ViewUtils.forceStopRecyclerViewScroll(recyclerView);
                    isLoading = true;
                    page++;
                    requestSchoolData();
                }
            }
        });

        ViewUtils.setRefresh(refresh);
        schoolAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the shared data list, so it must match what the adapter
                // displays.
                startActivity(new Intent(getActivity(), DriverSchoolDetailActivity.class).putExtra("SCHOOL_ID", data.get(position).getId()));
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses.
                int offset = Math.abs(verticalOffset);
                headLl.setBackgroundResource(R.drawable.shape_line_down);
                Drawable drawableR = getResources().getDrawable(R.drawable.arrow_down_withe);
                drawableR.setBounds(0, 0, drawableR.getIntrinsicWidth(), drawableR.getIntrinsicHeight());
                Drawable drawableG = getResources().getDrawable(R.drawable.arrow_down_gray);
                drawableG.setBounds(0, 0, drawableG.getIntrinsicWidth(), drawableG.getIntrinsicHeight());
                // Alpha scales linearly with scroll. With bannerHeight 486, offset 243 gives 243 *
                // 255 / 486 = 127, and from 486 on the header stays fully opaque.
                if (offset < bannerHeight) {
                    headLl.getBackground().setAlpha(offset * 255 / bannerHeight);
                } else {
                    headLl.getBackground().setAlpha(255);
                }
                // Past half the banner height (243 of 486), the label switches from white text and
                // a white arrow to the main text color and a gray arrow.
                if (offset < bannerHeight / 2) {
                    city.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    city.setCompoundDrawables(null, null, drawableR, null);
                } else {
                    city.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_main));
                    city.setCompoundDrawables(null, null, drawableG, null);
                }

                // Swipe-to-refresh is enabled only while the app bar is fully expanded, so a
                // downward drag elsewhere moves the bar instead of refreshing.
                if (offset == 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 but keeps cityCode, so it reloads whichever city was
                // last set, or the default.
                page = 1;
                requestSchoolData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("GPS---" + requestCode + "--" + resultCode);
        // 1100 is the request code used when opening CitySelecteActivity in onViewClicked. The
        // result is applied only when that activity returns result code 1102 with a
        // CityCurrencyBean under DATA.
        if (requestCode == 1100 && resultCode == 1102) {
            // Expanding the app bar first shows the new city's list from the top.
            setToUp();
            CityCurrencyBean cityBean = (CityCurrencyBean) data.getSerializableExtra("DATA");
            cityCode = cityBean.getCode();
            page = 1;
            requestSchoolData();
            city.setText(cityBean.getName());
        } else if (requestCode == GPS_CODE) {
            LogUtils.e("GPS---");
            GetCityInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // For request code 100, the location lookup runs whether the permission was granted or
            // not.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetCityInfo();
            } else {
                GetCityInfo();
            }
        }
    }

    /**
     * Asks MapUtils for a location and, on success, shows the city name. It then forward-geocodes
     * that name to obtain its adcode, and only when that geocode succeeds does it set cityCode and
     * load page 1. Errors and null locations leave the city label and the list unchanged.
     */
    public void GetCityInfo() {
        MapUtils.AMapLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        location.getLocationType();
                        location.getLatitude();
                        location.getLongitude();
                        // replace removes every occurrence of 市, not only a trailing one.
                        if (location.getCity().contains("市")) {
                            city.setText(location.getCity().replace("市", ""));
                        } else {
                            city.setText(location.getCity());
                        }

                        GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                // Only result code 1000 with at least one address is used; any
                                // other code or an empty list leaves cityCode unchanged and sends
                                // no request.
                                if (i == 1000) {
                                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                            geocodeResult.getGeocodeAddressList().size() > 0) {
                                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                                        double latitude = address.getLatLonPoint().getLatitude();
                                        double longitude = address.getLatLonPoint().getLongitude();
                                        // The first match's adcode becomes the city code for all
                                        // following requests.
                                        cityCode = address.getAdcode();
                                        page = 1;
                                        LogUtils.e("GPS-===");
                                        requestSchoolData();
                                    }
                                }
                            }
                        });
                        // name表示地址
                        GeocodeQuery query = new GeocodeQuery(location.getCity().trim(), location.getCity());
                        // Results arrive asynchronously in onGeocodeSearched above.
                        geocodeSearch.getFromLocationNameAsyn(query);
                    }
                }
            }
        });
    }

    /**
     * The three bound views share this handler, which switches on the clicked view's id; only the
     * city view expects a result, which onActivityResult handles.
     */
    @OnClick({R.id.help_selector, R.id.city, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_selector:
                startActivity(new Intent(getActivity(), HelpLookForSchoolActivity.class));
                break;
            case R.id.city:
                startActivityForResult(new Intent(getActivity(), CitySelecteActivity.class), 1100);
                break;
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchSchoolActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Resets the app bar behavior's offset to 0, returning the bar to its fully expanded position.
     * Does nothing if the layout has no AppBarLayout.Behavior or the offset is already 0.
     */
    public void setToUp() {
        CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Requests the current page of cityCode's schools with pagesize items; the response replaces
     * data when page is 1 and appends to it otherwise.
     */
    private void requestSchoolData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("cityCode", cityCode);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The sign is computed over the map before it is added, so any parameter put after this
        // line is not covered by it.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSchoolDetilPage(map), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + "getStuOrderList" + result);
                refresh.setRefreshing(false);
                isLoading = false;
                // The page-1 list is cleared as soon as a response arrives, before Success is
                // checked, so an unsuccessful page-1 response leaves the list empty.
                if (page == 1) {
                    data.clear();
                    schoolAdapter.notifyDataSetChanged();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<SchoolBean>>() {
                        }.getType();
                        // Data holds a JSON array string that Gson converts into SchoolBean items.
                        List<SchoolBean> list = gson.fromJson(object.optString("Data"), type);
                        for (SchoolBean schoolBean : list) {
                            data.add(schoolBean);
                        }

                        // Page 1 always assumes more data and rebuilds the adapter. Later pages
                        // decide from their size: with pagesize 10, a page of 7 sets haveData to
                        // false and adapter state to 2, stopping further loads.
                        if (page == 1) {
                            schoolAdapter.setState(1);
                            haveData = true;
                            schoolAdapter.update(data);
                        } else {
                            if (list.size() == pagesize) {
                                haveData = true;
                            } else {
                                haveData = false;
                            }
                            if (haveData) {
                                schoolAdapter.setState(1);
                            } else {
                                schoolAdapter.setState(2);
                            }
                            // Only the new page's items are passed, since data already holds them
                            // as well.
                            schoolAdapter.RangeInserted(list);
                        }
                        // The empty view shows only when the whole list is empty after a
                        // successful response.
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
                // A failed next-page load undoes the increment from onScrolled, so the same page
                // is requested again later; a failed refresh keeps page at 1.
                if (isLoading && page > 1) {
                    page--;
                }
                isLoading = false;
            }
        }));
    }

    private void setBanner() {
    }
}
