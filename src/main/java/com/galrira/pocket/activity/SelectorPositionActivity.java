/*
 * Lets the user choose a location and hands it back as an AddSelectorBean posted on EventBus
 * before finishing. There are four sources: the current position from an AMap location callback, a
 * keyword POI search limited to the city shown in cityName, a map picker activity, and a city
 * picker that only changes that city label. Searches run asynchronously with this activity as
 * listener. The query field marks the latest request so that older or cleared searches are ignored
 * when their results arrive. The data list is shared between the adapter and the item click
 * handler.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.AddressPOIAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddSelectorBean;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.RecycleViewDivider;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectorPositionActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.title_this)
    TextView titleThis;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    private PoiSearch poiSearch;
    private String city = "";
    /**
     * The most recently issued search, or null after the search box is cleared; onPoiSearched
     * drops any result whose query does not equal it.
     */
    private PoiSearch.Query query;
    private AddressPOIAdapter adapter;
    /**
     * Backs the adapter, and item clicks index into it, so it must always be the list last passed
     * to adapter.setData.
     */
    private ArrayList<PoiItem> data = new ArrayList<>();
    /**
     * Set by a successful location fix or a map picker result; while it is null, tapping the
     * current-address row does nothing.
     */
    private AddSelectorBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_selector);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "选择城市");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("地图查找");
        intiView();

    }


    private void intiView() {
        adapter = new AddressPOIAdapter(data, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.list_line)));
        recyclerview.setAdapter(adapter);
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.right_text:
                        // Request code 121 is paired with result code 122 in onActivityResult; any
                        // other result from the map screen is ignored.
                        startActivityForResult(new Intent(getApplicationContext(), IPOMapAddressActivity.class), 121);
                        break;
                    case R.id.city_name://切换城市
                        // Request code 1100 is matched with result code 1102 in onActivityResult.
                        startActivityForResult(new Intent(getApplicationContext(), CitySelecteActivity.class),1100);
                        break;
                    case R.id.address_ll://确定当前地址
                        if (dataBean != null) {
                            EventBus.getDefault().post(dataBean);
                            finish();
                        }
                        break;

                }

            }
        }, cityName, addressLl, rightText);
        // 高德定位
        MapUtils.GaoDeLocation(getApplicationContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        cityName.setText(location.getCity());//获取当前市
                        String text = location.getDistrict() + location.getStreet() + location.getStreetNum();
                        address.setText(text);//获取具体详细地址
                        titleThis.setText(location.getPoiName());//获取详细地址见名知意
                        // Keeps the fix so that tapping the current-address row can post it
                        // without waiting for a new location.
                        dataBean = new AddSelectorBean(location.getLatitude(), location.getLongitude(), location.getPoiName(), text, location.getAdCode());

                    } else {
                        titleThis.setText("定位失败");
                    }
                }

            }
        });
        //监听软件盘确定键
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按关键字搜索
                if (actionId == 3) {
                    String keyWord = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyWord)) {
                        POISearch(keyWord);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), "请输入搜索内容");
                    }
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search has started.
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("addTextChangedListener" + s);

                if (TextUtils.isEmpty(s)) {
                    // Clearing query makes any search still in flight be discarded in
                    // onPoiSearched, so stale results cannot reappear after the box is emptied.
                    query = null;
                    data.clear();
                    adapter.setData(data);
                    recyclerview.setVisibility(View.GONE);
                    Log.e("TAG", "tttttttttt1");
                } else {
                    String keyWord = s.toString();
                    // Searches are asynchronous and each result replaces the list, so only the
                    // response to the latest query is shown.
                    POISearch(keyWord);
                    Log.e("TAG", "tttttttttt2");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position refers to the list last given to the adapter, which is this same data
                // field after onPoiSearched replaces it.
                PoiItem item = data.get(position);
                AddSelectorBean bean = new AddSelectorBean(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), item.getTitle(), item.getSnippet(), item.getAdCode());
                EventBus.getDefault().post(bean);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回
        if (requestCode == 121 && resultCode == 122) {
            // Assumes the map screen put an AddSelectorBean under "DATA_BEAN"; it is forwarded on
            // EventBus exactly like a list selection.
            dataBean = (AddSelectorBean) data.getSerializableExtra("DATA_BEAN");
            EventBus.getDefault().post(dataBean);
            finish();
        }
        if (requestCode == 1100 && resultCode == 1102){
            CityCurrencyBean cityCurrencyBean = (CityCurrencyBean) data.getSerializableExtra("DATA");
            // Only the label changes, but POISearch reads this text as the search city, so later
            // searches are limited to the chosen city.
            cityName.setText(cityCurrencyBean.getName());
        }
    }

    public void POISearch(String keyWord) {
        Log.e("TAG", "ttttttttttttt3");
        // The list is shown as soon as a search starts, even before results arrive.
        recyclerview.setVisibility(View.VISIBLE);
        // The city argument is whatever cityName shows at this moment, either the located city or
        // the one chosen in the city picker, and it is empty before either has been set.
        query = new PoiSearch.Query(keyWord, "汽车服务|汽车销售|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", cityName.getText().toString());// 第一个参数是要搜索POI关键字，第二个参数是要查询POI分类类别的组合，第三个参数是要查询POI的城市
        /*
         * 设置每页最大的POI数据
         */
        query.setPageSize(60);
        //设置查询第几页，第一页从0开始算。
        query.setPageNum(0);
        // A new PoiSearch is created for every call, so each keystroke starts its own request, and
        // only the query stored above decides which response is used.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Results are dropped when nothing is being searched or when they answer an older query.
        // The result code is not checked here.
        if (poiResult == null || query == null || !query.equals(poiResult.getQuery())) {
            return;
        }
        // The field now points at the result's own list rather than copying into the old one,
        // which is why the item click handler reads data and not the adapter.
        data = poiResult.getPois();//获取返回总条目
        if (adapter == null) {
            return;
        }
        adapter.setData(data);

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
