/*
 * Shows one driving route on an AMap map. The route passed in the Intent is looked up by id on the
 * server, and its points are drawn as a line with numbered markers. The start button opens
 * MoNiDoActivity with the same route. The activity forwards onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy to the MapView, which it needs to work. data stays null until
 * requestpoint's response parses, and only then does HuaXian run to draw it.
 */
package com.galrira.pocket.activity_driving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LineDetailActivity extends BaseActivity {
    private AMap aMap;
    @BindView(R.id.map)
    MapView mMapView;
    private SpeechSynthesizer speech;
    /**
     * Null until requestpoint succeeds, so HuaXian must not run before that.
     */
    private List<LineDataBean> data;
    private PolylineOptions polylineOptions;
    /**
     * Holds the DATA_INT extra, default 0; a value of 1 hides the start button.
     */
    private int tp;
    @BindView(R.id.start)
    TextView start;
    private LuXianOneBaen databean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "路线");
        speech = PocketApplication.getSpeech();
        // DATA_BEAN must be present, because its id is read at the end of onCreate to load the
        // points.
        databean = (LuXianOneBaen) getIntent().getSerializableExtra("DATA_BEAN");
         tp = getIntent().getIntExtra("DATA_INT", 0);
        if (tp == 1) {
            start.setVisibility(View.GONE);
        }
        // The map view must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setTrafficEnabled(false);            //关闭实时路况图层
        aMap.setMapType(1);   //普通地图
        setDingWeiLandian();
        // zoomBy changes the zoom by 6 levels relative to the current level; it does not set an
        // absolute level.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));      //设置缩放比例

        requestpoint(databean.getId() + "");
    }

    /**
     * 设置定位蓝点
     */
    private void setDingWeiLandian() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//定位模式
        // The location is updated every 1000 ms.
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(6);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * 画线
     */
    private void HuaXian() {
        // One pass over data builds both the polyline points and one marker per point, in the
        // order the server returned them.
        List<LatLng> listOptions = new ArrayList<>();
        LatLng options;
        LogUtils.e("aaaaaaaaa" + data.size());
        int i = 0;
        ArrayList<MarkerOptions> list = new ArrayList<>();
        for (LineDataBean bean : data) {

            options = new LatLng(bean.getLatitude(), bean.getLongitude());
            listOptions.add(options);
            // i is raised before the label is built, so markers are numbered from 1. A first point
            // titled A gets the label 1.A, and the second titled B gets 2.B.
            i++;
            MarkerOptions options2 = new MarkerOptions();
            options2.position(options);
            options2.draggable(true);
            options2.icon(BitmapDescriptorFactory.fromView(getBitmapView(this, i + "." + bean.getTitle())));
            options2.setFlat(false);
            list.add(options2);

        }
        // The line joins the points in list order, so the server's order is the order drawn.
        aMap.addPolyline(new PolylineOptions()
                .addAll(listOptions)
                .width(10)               //线的宽度
                .color(ContextCompat.getColor(getApplicationContext(), R.color.exam_tight))
        ); //线的颜色

        aMap.addMarkers(list, true);
    }

    /**
     * Inflates the marker layout with no parent and sets its text. fromView then renders this view
     * as the marker icon.
     */
    public static View getBitmapView(Context context, String title) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_marker_title, null);
        TextView name = (TextView) inflate.findViewById(R.id.text);
        name.setText(title);

        return inflate;
    }


    @OnClick(R.id.start)
    public void onViewClicked() {

        // Passes the same route bean on, so the next screen works on the route shown here.
        startActivity(new Intent(getApplicationContext(), MoNiDoActivity.class).putExtra("DATA_BEAN",databean));
    }

    public void requestpoint(String lineId) {
        Map<String, Object> map = RequestUtils.getMap();
        // lineId is added before signing so the signature covers it. sign itself is added
        // afterwards and is not part of what is signed.
        map.put("lineId", lineId);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageListpoint(map), new MyObserver<String>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String responseBody) {

                LogUtils.e("==========2" + responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Only a true Success flag draws the route. A false flag or a JSON error
                    // leaves the map without a line and shows no message.
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson1 = new Gson();
                        Type listTyp1 = new TypeToken<List<LineDataBean>>() {
                        }.getType();
                        // The TypeToken keeps the element type so Gson builds LineDataBean
                        // objects, and HuaXian then draws this new list.
                        data = gson1.fromJson(jsonObject.optString("Data"), listTyp1);
                        HuaXian();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Network or transport failures are logged and reported to the user with a toast.
                LogUtils.e("==========2 error " + e);
                ViewUtils.showToast(getApplicationContext(), "路线加载失败");
            }
        }));
    }
}
