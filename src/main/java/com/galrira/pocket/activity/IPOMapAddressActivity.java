/*
 * Lets the user pick a place from a map. The MapView is driven through the activity lifecycle,
 * locates the user, and reports camera moves back to this class. Each time the map stops moving,
 * an asynchronous search looks for points of interest within 1000 metres of the map centre.
 * onPoiSearched puts the results into the list behind the RecyclerView. Tapping an item returns
 * that place's coordinates, title, snippet and area code to the caller as an AddSelectorBean and
 * closes the screen.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.AddressPOIAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddSelectorBean;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.RecycleViewDivider;

import java.util.ArrayList;

public class IPOMapAddressActivity extends BaseActivity implements AMap.OnCameraChangeListener , PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private AMap aMap;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private PoiSearch mPoiSearch;
    private AddressPOIAdapter adapter;
    /**
     * Shared by the adapter and the item-click handler; each search result replaces this list, so
     * clicks are looked up in the latest results.
     */
    private ArrayList<PoiItem> data = new ArrayList<>();
    private String city;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipo_map);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "地图搜索");

        // The MapView must get onCreate with the saved state before getMap() is called; the later
        // lifecycle methods pass on the remaining events in the same way.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        aMap.setTrafficEnabled(true);// 显示实时交通状况
        //地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHT
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 普通地图模式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LOCATION_TYPE_LOCATE locates the user and moves the camera there; the interval is 2000
        // ms between location updates.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000); //定位间隔，单位为毫秒
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        // zoomBy changes the zoom relative to the current level, adding 6 levels rather than
        // setting level 6.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));//地图显示的缩放级别大小
        // With this listener set, every pan or zoom that comes to rest starts a new POI search.
        aMap.setOnCameraChangeListener(this);

        adapter = new AddressPOIAdapter(data, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.list_line)));
        recyclerview.setAdapter(adapter);
        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                //回调需要的信息
                PoiItem poiItem = data.get(position);
                AddSelectorBean aSelectorBean =new AddSelectorBean(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude(),poiItem.getTitle(),poiItem.getSnippet(),poiItem.getAdCode());
                Intent intent = new Intent();
                intent.putExtra("DATA_BEAN", aSelectorBean);
                // The caller receives result code 122 with the chosen place under the "DATA_BEAN"
                // extra.
                IPOMapAddressActivity.this.setResult(122, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is told to destroy itself after the activity's own teardown; the MapView depends
        // on these calls to manage its resources.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Left empty, so no searches run while the camera is still moving; they run only once it
     * settles.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //地图移动监听
        LatLng latLng = cameraPosition.target;
        Log.i("info", "====滑动结束时地图中心点的经纬度===" + latLng.toString());
        // Example: if the map comes to rest centred at latitude 30.0 and longitude 120.0, the
        // search covers a 1000 m circle around that point.
        POISearch(latLng.latitude,latLng.longitude);
    }
    public void POISearch( double latitude, double longitude){
        // An empty keyword plus the "|"-separated category list searches by type only; the city
        // field is passed as the query's city.
        query = new PoiSearch.Query("", "汽车服务|汽车销售|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施",city);
        // Only the first page is requested, so at most 60 results are ever shown for one map
        // position.
        query.setPageSize(60);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        // A new PoiSearch is created for every map move; its answer arrives on onPoiSearched.
        mPoiSearch = new PoiSearch(getApplicationContext(), query);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));//centerPoint设置中心点， 1000设置搜索范围单位为米
        mPoiSearch.searchPOIAsyn();//开始搜索
    }
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // A null result leaves the current list and adapter untouched.
        if (poiResult == null) return;
        data = poiResult.getPois();

        // The data field is already replaced at this point, so a missing adapter only skips the
        // display update.
        if (adapter == null) return;
        adapter.setData(data);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
