/*
 * Shows a route on an AMap map and lets the user edit its ordered list of instruction points,
 * pointBeans. The route's points are loaded from the server once the view is built, and HuaXian
 * redraws them as one polyline plus numbered markers. Tapping a grid item appends the current
 * location as a new point. Tapping a marker selects it, and the change, calibrate and delete
 * buttons then edit that point through dialogs. Each local edit redraws the map and posts the
 * whole list on EventBus with tp 2, while incoming events with tp 1 replace the list. The current
 * location comes from the map's location listener and is null until the first fix.
 */
package com.galrira.pocket.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CaiJiLuXianAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvLinePoint;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogLkTiHuan;
import com.galrira.pocket.views.DialogTwoButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LineMapFragment extends BaseFragment {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;
    private CaiJiLuXianAdapter caiJiLuXianAdapter;
    private PolylineOptions polylineOptions;
    private List<LatLng> mlatLngs = new ArrayList<>();
    /**
     * Latest location fix, written by the location listener; it stays null until the first fix, so
     * both adding and relocating a point check it first.
     */
    private LatLng nowlatLng;
    private int i = 1;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.change)
    LinearLayout change;
    @BindView(R.id.jiaozhun)
    LinearLayout jiaozhun;
    @BindView(R.id.delecte)
    LinearLayout delecte;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across calls, so binding, EventBus registration and map
        // setup run only once; on later calls the view is only detached from its old parent so the
        // container can attach it again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_line_map, null);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            // The MapView has to get onCreate before initView calls getMap on it.
            mMapView.onCreate(savedInstanceState);// 此方法必须重写
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private LuXianOneBaen luXianOneBaen;
    /**
     * Route points in route order; index n is shown as marker "n+1.title" with zIndex n, and the
     * whole list is replaced by server responses and tp 1 events.
     */
    private List<LineDataBean> pointBeans = new ArrayList<>();
    private SpeechSynthesizer speech;
    private void initView() {
        speech = PocketApplication.getSpeech();

        aMap = mMapView.getMap();
        // 关闭实时路况图层
        aMap.setTrafficEnabled(false);
        // 普通地图模式
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        polylineOptions = new PolylineOptions().width(15)
                .color(ContextCompat.getColor(getActivity(), R.color.main_color));
        // 自定义系统定位小蓝点
        setDingWeiLandian();
        // 缩放比例
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        //适配器

        caiJiLuXianAdapter = new CaiJiLuXianAdapter(getActivity());
        gridview.setAdapter(caiJiLuXianAdapter);



        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A new point needs a location fix and must lie at least 20 metres from the
                // previous last point.
                if (nowlatLng == null) {
                    ViewUtils.showToast(getActivity(), "当前位置未定位");
                    return;
                }
                if (pointBeans.size()>0) {
                    LineDataBean pointBean = pointBeans.get(pointBeans.size() - 1);
                    LatLng p1 = new LatLng(pointBean.getLatitude(), pointBean.getLongitude());
                    // The distance is in metres; for example, a fix 15 m from the last point is
                    // rejected with both a toast and a spoken message, while 25 m is accepted.
                    float distance = AMapUtils.calculateLineDistance(nowlatLng, p1);
                    if (distance < 20) {
                        ViewUtils.showToast(getActivity(), "和上一个指令距离不得小于20米");
                        speech.speak("和上一个指令距离不得小于20米");
                        return;
                    }
                }
                // The tapped grid item is the template; its info, title and id become the new
                // point's content, title and tag, at the current location.
                LuXianPointBean luXianPointBean = (LuXianPointBean) caiJiLuXianAdapter.getItem(i);
                LineDataBean pointBean = new LineDataBean();
                pointBean.setLatitude(nowlatLng.latitude);
                pointBean.setLongitude(nowlatLng.longitude);
                pointBean.setContent(luXianPointBean.getInfo());
                pointBean.setTitle(luXianPointBean.getTitle());
                pointBean.setTag(luXianPointBean.getId());
                pointBeans.add(pointBean);
                // The map is redrawn before the broadcast, so listeners receive the list that is
                // now on screen.
                HuaXian();
                sendMessage();

            }
        });
        // The id of the route passed to getInstances is kept in the arguments and read here.
        requestpoint(getArguments().getString("lineId"));

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            //修改marker的点击回调函数

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers are matched by zIndex, because HuaXian set each marker's zIndex to its
                // list index. For example, tapping the third marker (zIndex 2) sets clickPosition
                // to 2, shows it with the selected layout labelled "3.title", and resets every
                // other marker to the normal layout.
                for (int i = 0; i < maks.size(); i++) {

                    if (marker.getZIndex() == maks.get(i).getZIndex()) {//点击对应的Marker的Id
                        LogUtils.e("ssssssssssttt");
                        clickPosition = i;

                        maks.get(i).setIcon(
                                BitmapDescriptorFactory.fromView(getBitmapViewSelecte(getActivity(), (i + 1) + "." + pointBeans.get(i).getTitle())));
                    } else {
                        maks.get(i).setIcon(
                                BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), (i + 1) + "." + pointBeans.get(i).getTitle())));
                    }
                }
                // Returning false leaves the map's default marker handling in place after the
                // selection is made.
                return false;
            }
        });
        dialogLkTiHuan = new DialogLkTiHuan(getActivity(), R.style.MyDialog2);
        dialogLkTiHuan.setOnItemClickListner(new DialogLkTiHuan.OnItemClickListner() {
            @Override
            public void click(LuXianPointBean bean) {
                // Replacing changes only the selected point's tag, title and content; its position
                // is kept, so only that marker's icon is rebuilt and no full redraw is needed.
                LineDataBean data = pointBeans.get(clickPosition);
                data.setTag(bean.getId());
                data.setTitle(bean.getTitle());
                data.setContent(bean.getInfo());
                maks.get(clickPosition).setIcon(
                        BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), (clickPosition + 1) + "." + data.getTitle())));
                sendMessage();
            }
        });
        dialogTwoButtonjz = new DialogTwoButton(getActivity(), R.style.MyDialog2);
        dialogTwoButtonjz.setStrInfo("是否使用当前位置替代", "取消", "确认");

        dialogTwoButtondelete = new DialogTwoButton(getActivity(), R.style.MyDialog2);
        dialogTwoButtondelete.setStrInfo("是否删除该指令", "取消", "删除");

        dialogTwoButtonjz.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                // Calibrating moves the selected point to the current fix and then redraws the
                // whole route, because the polyline changes as well.
                if (nowlatLng==null){
                    ViewUtils.showToast(getActivity(),"当前位置未定位");
                    return;
                }
                LineDataBean data = pointBeans.get(clickPosition);
                data.setLatitude(nowlatLng.latitude);
                data.setLongitude(nowlatLng.longitude);
                HuaXian();
                sendMessage();
            }

            @Override
            public void dissClick() {

            }
        });

        dialogTwoButtondelete.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                // Removal is by index, and HuaXian then renumbers the remaining markers and clears
                // the selection.
                pointBeans.remove(clickPosition);
                HuaXian();
                sendMessage();
            }

            @Override
            public void dissClick() {

            }
        });

    }

    /**
     * 连接线路
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvLinePoint point) {
        LogUtils.e("ddddsssssssssssssss" + point.getTp());
        // Only tp 1 events are applied; sendMessage posts tp 2, so this fragment ignores its own
        // broadcasts when they come back to it.
        if (point.getTp() == 1) {
            LogUtils.e("ddddsssssssssssssss");
            pointBeans = point.getData();
            aMap.clear();
            HuaXian();
        }

    }

    private ArrayList<Marker> maks;
    /**
     * Rebuilds every overlay from pointBeans: the map is cleared, one polyline is drawn through
     * the points in list order, and one marker per point is labelled with its 1-based position.
     * For example, three points give markers "1.a", "2.b" and "3.c" with zIndex 0, 1 and 2.
     */
    private void HuaXian() {

        aMap.clear();
        List<LatLng> point = new ArrayList<>();
        LogUtils.e("aaaaaaaaa" + pointBeans.size());
        // This local counter shadows the field of the same name; it is incremented before use, so
        // labels start at 1.
        int i = 0;

        ArrayList<MarkerOptions> markerOptionsList = new ArrayList();
        for (LineDataBean pint : pointBeans) {
            LatLng p1 = new LatLng(pint.getLatitude(), pint.getLongitude());
            point.add(p1);
            i++;
            MarkerOptions markerOptions2 = new MarkerOptions();
            markerOptions2.position(p1);
            markerOptions2.draggable(false);
            markerOptions2.icon(
                    BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), i + "." + pint.getTitle())));
            markerOptions2.setFlat(false);
            // zIndex i - 1 equals the point's index in pointBeans, which is how the marker click
            // handler maps a marker back to its point.
            markerOptions2.zIndex(i - 1);
            markerOptionsList.add(markerOptions2);
        }

        aMap.addPolyline(new PolylineOptions().
                addAll(point).width(10)
                .color(ContextCompat.getColor(getActivity(), R.color.exam_tight)));
        // The markers are returned in the same order as the options, so maks.get(k) belongs to
        // pointBeans.get(k).
        maks = aMap.addMarkers(markerOptionsList, true);
        // Every marker was just redrawn unselected, so the selection is cleared to match, and the
        // edit buttons require a new marker tap.
        clickPosition = -1;
    }

    /**
     * Inflates the normal marker layout with the given label; fromView renders the returned view
     * into the marker icon.
     */
    public View getBitmapView(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_marker_title, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(title);
        return view;
    }

    /**
     * Same as getBitmapView, but uses the layout for the selected marker.
     */
    public View getBitmapViewSelecte(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_marker_title_two, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(title);
        return view;
    }

    private void setDingWeiLandian() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.interval(2000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(6);// 定位蓝点展示模式
        myLocationStyle.strokeColor(ContextCompat.getColor(getActivity(), R.color.dinwei));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getActivity(), R.color.dinwei));
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    LogUtils.e("经纬度" + location.getLatitude() + "------" + location.getLongitude());


                    // Each non-null fix replaces the stored location, and a null fix keeps the
                    // previous one.
                    nowlatLng = new LatLng(location.getLatitude(), location.getLongitude());

                }

            }
        });
    }

    /**
     * The MapView does not follow the fragment lifecycle on its own, so each callback is forwarded
     * to it; onDestroy also undoes the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);

    }

    /**
     * The route is stored on a field, and its id in the arguments Bundle.
     */
    public static LineMapFragment getInstances(LuXianOneBaen luXianOneBaen) {
        LineMapFragment lineMapFragment = new LineMapFragment();
        lineMapFragment.luXianOneBaen = luXianOneBaen;
        Bundle args = new Bundle();
        // Concatenating with an empty string stores the id in its string form, which is what
        // requestpoint later sends as lineId.
        args.putString("lineId", luXianOneBaen.getId() + "");
        lineMapFragment.setArguments(args);
        return lineMapFragment;
    }

    /**
     * The sign is computed over the map before the sign entry is added, so every other parameter
     * has to be put in first.
     */
    public void requestpoint(String before) {
        Map<String, Object> maprequest = RequestUtils.getMap();
        maprequest.put("lineId", before);
        maprequest.put("sign", RequestUtils.getsign(maprequest));

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageListpoint(maprequest), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String t) {
                LogUtils.e("==========2" + t);
                try {
                    JSONObject objectsss = new JSONObject(t);
                    // Only a response whose Success flag is true replaces pointBeans, using its
                    // Data array parsed into LineDataBean objects. A false flag, invalid JSON or a
                    // request error leaves the current list and map unchanged.
                    if (objectsss.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<LineDataBean>>() {
                        }.getType();

                        pointBeans = gson.fromJson(objectsss.optString("Data"), type);
                        HuaXian();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Broadcasts the entire current list, marked with tp 2, after every local edit.
     */
    private void sendMessage() {
        EvLinePoint evLinePoint = new EvLinePoint();
        evLinePoint.setData(pointBeans);
        evLinePoint.setTp(2);
        EventBus.getDefault().post(evLinePoint);
    }

    private int clickPosition = -1;//第几个点被选中

    @OnClick({R.id.change, R.id.jiaozhun, R.id.delecte})
    public void onViewClicked(View view) {
        // All three buttons act on the selected point, so without a selection only a spoken prompt
        // is given.
        if (clickPosition == -1) {
            speech.speak("还未选择要操作的点");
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

    /**
     * The dialogs are created once in initView and reused; their listeners read clickPosition when
     * confirmed.
     */
    private DialogLkTiHuan dialogLkTiHuan;
    private DialogTwoButton dialogTwoButtonjz;
    private DialogTwoButton dialogTwoButtondelete;

    /**
     * Places a draggable marker with a drawable icon at the current fix, so nowlatLng must be
     * non-null when it is called.
     */
    private void addLocationMaker() {
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.position(nowlatLng);
        markerOptions2.draggable(true);
        markerOptions2.icon(
                BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(
                                getResources(), R.drawable.maker_ic
                        )));
        markerOptions2.setFlat(false);
        aMap.addMarker(markerOptions2);
    }
}
