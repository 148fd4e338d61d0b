/*
 * Records a driving route as an ordered list of spoken instruction points on an AMap map. The
 * map's my-location listener keeps the latest fix in nowlatLng. Tapping a grid item stamps that
 * fix with the item's title, text and id into lineData, speaks the text, and draws a numbered
 * marker plus a connecting polyline. Tapping a marker stores its index in clickPosition, and the
 * change, recalibrate and delete dialogs act on that point before HuaXian redraws everything from
 * lineData. lineData, maks and the marker z-indexes share one index per point, so they must stay
 * in the same order.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.baidu.tts.client.SpeechSynthesizer;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CaiJiLuXianAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogLkTiHuan;
import com.galrira.pocket.views.DialogTwoButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName CaiJiLuXianActivity
 * @Description 采集路线指令
 */
public class CaiJiLuXianActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.change)
    LinearLayout change;
    @BindView(R.id.jiaozhun)
    LinearLayout jiaozhun;
    @BindView(R.id.delecte)
    LinearLayout delecte;

    /**
     * Positions of points added from the grid; addMake only reads its size to decide when a line
     * can be drawn.
     */
    private List<LatLng> mlatLngs = new ArrayList<>();
    private Marker marker;
    /**
     * Accumulates the points that addMake draws. HuaXian replaces it with a fresh object built
     * from lineData, and later additions append to that one.
     */
    private PolylineOptions polylineOptions;
    /**
     * Latest fix from the my-location listener. It stays null until the first fix, and every
     * action that records or moves a point checks it first.
     */
    private LatLng nowlatLng;
    private Marker mk;
    private Polyline polyline;
    private Criteria criteria;
    private LocationManager locationManager;
    private SpeechSynthesizer speech;
    private AMap aMap;
    /**
     * One-based number of the next point. It is used for the marker label and, minus one, for its
     * z-index. It is incremented after each add and decremented after each delete.
     */
    int i = 1;
    /**
     * Recorded instruction points in route order; this list is sent on to the save screen and is
     * the source HuaXian redraws from.
     */
    private List<LineDataBean> lineData = new ArrayList<>();
    private LuXianOneBaen luXianOneBaen = new LuXianOneBaen();

    List<LatLng> latLngs = new ArrayList<>();
    private CaiJiLuXianAdapter caiJiLuXianAdapter;
    /**
     * Markers parallel to lineData: maks.get(k) is the marker for lineData.get(k) and carries
     * z-index k.
     */
    private ArrayList<Marker> maks = new ArrayList<>();
    /**
     * Index of the selected marker, or -1 when none is selected; it is reset to -1 after a change
     * or a redraw.
     */
    private int clickPosition = -1;
    private DialogLkTiHuan dialogLkTiHuan;
    private DialogTwoButton dialogTwoButtonjz;
    private DialogTwoButton dialogTwoButtondelete;
    /**
     * Latest reported accuracy in meters, starting at 50 before any fix.
     */
    private float jdint = 50;
    private AMapLocationClient mlocationClient;
    /**
     * Integer received under DATA_INT and forwarded unchanged to SaveLineActivity.
     */
    private int lt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_ji_lu_xian);
        latLngs.add(new LatLng(28.18584168920000, 112.99060821530000));//[0]
        latLngs.add(new LatLng(28.18587951590000, 112.99177765810000));//[1]
        latLngs.add(new LatLng(28.18589842910000, 112.99217462510000));//[2]
        latLngs.add(new LatLng(28.18584168950000, 112.99299001660000));//[3]
        latLngs.add(new LatLng(28.18587005930000, 112.99409508670000));//[4]

        latLngs.add(new LatLng(28.18524592120000, 112.99411654440000));//[5]
        latLngs.add(new LatLng(28.18371393040000, 112.99408435790000));//[6]
        latLngs.add(new LatLng(28.18281553060000, 112.99386978120000));//[7]
        latLngs.add(new LatLng(28.18196440790000, 112.99347281420000));//[8]
        latLngs.add(new LatLng(28.18123621990000, 112.99317240680000));//[9]

        latLngs.add(new LatLng(28.18072553960000, 112.99297928780000));//[10]
        latLngs.add(new LatLng(28.18064988300000, 112.99220681160000));//[11]
        latLngs.add(new LatLng(28.18057422640000, 112.99067258800000));//[12]
        latLngs.add(new LatLng(28.18091468070000, 112.98971772160000));//[13]
        latLngs.add(new LatLng(28.18125513390000, 112.98882722820000));//[14]

        latLngs.add(new LatLng(28.18228594390000, 112.98696041070000));//[15]
        latLngs.add(new LatLng(28.18406383150000, 112.98673510520000));//[16]
        lt = getIntent().getIntExtra("DATA_INT", 0);
        // Registered here and unregistered in onDestroy, so onEvent only receives events while
        // this activity is alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "路线采集");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("下一步");
        speech = PocketApplication.getSpeech();
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setTrafficEnabled(false);
        polylineOptions = new PolylineOptions();
        polylineOptions.width(8).color(ContextCompat.getColor(getApplicationContext(), R.color.exam_yes));
        setDingWeiLandian();
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        caiJiLuXianAdapter = new CaiJiLuXianAdapter(getApplicationContext());
        gridview.setAdapter(caiJiLuXianAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Without a fix there is no position to record, so the tap is refused with a toast
                // and a spoken message.
                if (nowlatLng == null) {
                    ViewUtils.showToast(getApplicationContext(), "还未定位当前位置");
                    speech.speak("还未定位当前位置");
                    return;
                } else {

                    if (lineData.size() > 0) {

                        LineDataBean ld = lineData.get(lineData.size() - 1);

                        // Rejects a new point closer than 20 meters in straight-line distance to
                        // the last recorded one. For example, a fix 15 m from the previous point
                        // is refused and one 25 m away is accepted.
                        if (AMapUtils.calculateLineDistance(nowlatLng, new LatLng(ld.getLatitude(), ld.getLongitude())) < 20) {
                            ViewUtils.showToast(getApplicationContext(), "和上一个指令距离不得小于40米");
                            speech.speak("和上一个指令距离不得小于40米");

                            return;

                        }
                    }


                    //语音播报指令，并在当前位置添加标记
                    LuXianPointBean luXianPointBean = (LuXianPointBean) caiJiLuXianAdapter.getItem(position);
                    speech.stop();
                    speech.speak(luXianPointBean.getInfo());
                    // The new entry copies the current fix plus the chosen instruction's title,
                    // its text, and its id as the tag.
                    LineDataBean lineDataBean = new LineDataBean();
                    lineDataBean.setLatitude(nowlatLng.latitude);
                    lineDataBean.setLongitude(nowlatLng.longitude);
                    lineDataBean.setContent(luXianPointBean.getInfo());
                    lineDataBean.setTitle(luXianPointBean.getTitle());
                    lineDataBean.setTag(luXianPointBean.getId());
                    lineData.add(lineDataBean);
                    mlatLngs.add(nowlatLng);
                    addMake(luXianPointBean, nowlatLng);
                    // Incremented after addMake, so the marker just drawn used the old value as
                    // its label number.
                    i++;


                }
            }
        });

        dialogLkTiHuan = new DialogLkTiHuan(CaiJiLuXianActivity.this, R.style.MyDialog2);
        dialogLkTiHuan.setOnItemClickListner(new DialogLkTiHuan.OnItemClickListner() {
            @Override
            public void click(LuXianPointBean luXianPointBean) {
                // The change button only opens this dialog while a marker is selected. The point
                // keeps its position and only its instruction is swapped.
                LineDataBean lineDataBean = lineData.get(clickPosition);
                lineDataBean.setTag(luXianPointBean.getId());
                lineDataBean.setTitle(luXianPointBean.getTitle());
                lineDataBean.setContent(luXianPointBean.getInfo());
                // Redraws only this marker, using the normal unselected icon with its new title
                // and the same number.
                maks.get(clickPosition).setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getBitmapView(getApplicationContext(), (clickPosition + 1) + "." + lineDataBean.getTitle())));

                clickPosition = -1;
            }
        });
        dialogTwoButtonjz = new DialogTwoButton(this, R.style.MyDialog2);
        dialogTwoButtonjz.setStrInfo("是否使用当前位置替代", "取消", "确认");
        dialogTwoButtondelete = new DialogTwoButton(this, R.style.MyDialog2);
        dialogTwoButtondelete.setStrInfo("是否删除该指令", "取消", "删除");
        dialogTwoButtonjz.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                if (nowlatLng == null) {
                    ViewUtils.showToast(getApplicationContext(), "当前位置未定位");
                    return;
                }

                // Moves the selected point to the current fix, then redraws the whole map because
                // both the line and the marker move.
                LineDataBean lineDataBean = lineData.get(clickPosition);
                lineDataBean.setLatitude(nowlatLng.latitude);
                lineDataBean.setLongitude(nowlatLng.longitude);
                HuaXian();
            }

            @Override
            public void dissClick() {
            }
        });
        dialogTwoButtondelete.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                // Removing an entry shifts later points down one index; HuaXian renumbers the
                // markers and z-indexes so they match lineData again.
                lineData.remove(clickPosition);
                i--;
                HuaXian();
            }

            @Override
            public void dissClick() {

            }
        });


        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Inside this loop, i is the loop variable and shadows the field i. A marker's
                // z-index equals its lineData index, so the tapped one is found by comparing
                // z-indexes. It gets the highlighted icon and every other marker is reset to the
                // normal icon, so at most one appears selected.
                for (int i = 0; i < maks.size(); i++) {
                    if (marker.getZIndex() == maks.get(i).getZIndex()) {
                        LogUtils.e("ssssssssssttt");
                        clickPosition = i;
                        maks.get(i).setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getBitmapViewSelecte(getApplicationContext(), (i + 1) + "." + lineData.get(i).getTitle())));

                    } else {
                        maks.get(i).setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getBitmapView(getApplicationContext(), (i + 1) + "." + lineData.get(i).getTitle())));
                    }
                }

                // Returning false leaves the tap to the map's default marker handling.
                return false;
            }
        });

    }

    /**
     * Draws a draggable marker labeled with the current point number and title; with i = 3 and
     * title X it shows "3.X" at z-index 2. The point is appended to polylineOptions. Once two or
     * more points exist, the accumulated line is added to the map again, so each call draws one
     * polyline covering all points so far.
     */
    private void addMake(LuXianPointBean luXianPointBean, LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromView(ViewUtils.getBitmapView(CaiJiLuXianActivity.this, i + "." + luXianPointBean.getTitle())));
        markerOption.setFlat(false);
        Marker marker = aMap.addMarker(markerOption);
        marker.setZIndex(i - 1);
        maks.add(marker);
        polylineOptions.add(latLng);
        if (mlatLngs.size() >= 2) {
            aMap.addPolyline(polylineOptions);
        }
    }

    /**
     * Clears the map and rebuilds every marker and a single polyline from lineData, numbering from
     * 1 and setting each z-index to the list index. After deleting point 2 of 4, the old point 3
     * becomes "2." with z-index 1. The rebuilt line uses width 10 and the exam_tight color. maks
     * is replaced by the returned markers and the selection is cleared.
     */
    private void HuaXian() {
        aMap.clear();
        List<LatLng> latLngs = new ArrayList<>();
        LogUtils.e("aaaaaaaaa" + lineData.size());
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        // Local counter, independent of the field i.
        int i = 0;
        for (LineDataBean lineDataBean : lineData) {
            LatLng latLng1 = new LatLng(lineDataBean.getLatitude(), lineDataBean.getLongitude());
            latLngs.add(latLng1);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng1);
            markerOption.draggable(true);
            markerOption.icon(BitmapDescriptorFactory.fromView(ViewUtils.getBitmapView(getApplicationContext(), (i + 1) + "." + lineDataBean.getTitle())));
            markerOption.setFlat(false);
            markerOption.zIndex(i);
            markerOptions.add(markerOption);
            i++;

        }
        polylineOptions = new PolylineOptions().addAll(latLngs).width(10).color(ContextCompat.getColor(getApplicationContext(), R.color.exam_tight));
        aMap.addPolyline(polylineOptions);
        maks = aMap.addMarkers(markerOptions, true);
        clickPosition = -1;
    }


    private void addLocationMaker() {
        // Places a marker with the maker_ic drawable at the current fix and centers the camera
        // there; nowlatLng must be non-null before this runs.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(nowlatLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.maker_ic)));
        markerOption.setFlat(false);
        mk = aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(nowlatLng));

    }

    /**
     * 设置定位点
     */
    private void setDingWeiLandian() {
        // Turns on the map's built-in location layer, updated every 1000 ms, with ring stroke and
        // fill both in the dinwei color and a stroke width of 0.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.strokeColor(ContextCompat.getColor(getApplicationContext(), R.color.dinwei));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getApplicationContext(), R.color.dinwei));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.interval(1000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                //获取精度信息
                LogUtils.e("onMyLocationChange: 实际的时间间隔  " + aMap.getMyLocationStyle().getInterval());
                // Each non-null fix stores the accuracy, shows it truncated to whole meters (12.7
                // shows as 12), and replaces nowlatLng.
                if (location != null) {
                    Log.e("TAG", "经纬度精度" + location.getAccuracy());
                    jdint = location.getAccuracy();
                    jd.setText("精度：" + (int) (location.getAccuracy()));
                    LogUtils.e("经纬度" + location.getLatitude() + "------" + location.getLongitude());
                    nowlatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    LogUtils.WriteTxtFile("蓝点定位");

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView follows the activity lifecycle here, in onResume, onPause and
        // onSaveInstanceState.
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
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
        // Stops any speech in progress when the screen leaves the foreground.
        speech.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state so the MapView can restore it from the bundle passed to onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.right_text)
    public void onViewClicked() {

        // A route needs at least two points; with 0 or 1 recorded, the button only warns.
        if (lineData.size() <= 1) {
            ViewUtils.showToast(getApplicationContext(), "不能少于两个点");
            speech.speak("不能少于两个点");
        } else {
            luXianOneBaen.setCoordinatelist(lineData);
            // This screen stays open after starting the save screen; it is closed later by the
            // code-100 event in onEvent.
            startActivity(new Intent(getApplicationContext(), SaveLineActivity.class).putExtra("DATA_BEAN", luXianOneBaen).putExtra("DATA_INT", lt));
        }
    }

    /**
     * Runs on the main thread, so finish can be called directly. Only the value 100 is handled;
     * all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EvBaseBean event) {
        switch (event.getChangeUi()) {
            case 100:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only logs the coordinates it receives; it does not change nowlatLng.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation!=null){
            LogUtils.e("定位数据高德维度"+aMapLocation.getLatitude()+"--经度"+aMapLocation.getLongitude());
        }
        }

    };

    private void GaoDeLocation() {
        // Sets up a separate AMap location client in high-accuracy mode, updating every 1000 ms
        // with caching off and continuous updates, reporting to aMapLocationListener.
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mlocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //不使用缓存
        mLocationOption.setLocationCacheEnable(false);
        //不单定
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);




        mlocationClient.setLocationOption(mLocationOption);

        mlocationClient.startLocation();
    }

    @OnClick({R.id.jiaozhun, R.id.delecte, R.id.change})
    public void onViewClicked(View view) {
        // All three actions need a selected marker, so they are refused while clickPosition is -1.
        if (clickPosition == -1) {
            speech.speak("还未选择要操作的点");
            ViewUtils.showToast(getApplicationContext(), "还未选择要操作的点");
            return;
        }
        switch (view.getId()) {
            case R.id.change:

                dialogLkTiHuan.show();
                break;
            case R.id.jiaozhun:

                dialogTwoButtonjz.show();

                break;
            case R.id.delecte:
                dialogTwoButtondelete.show();

                break;
        }
    }
}
