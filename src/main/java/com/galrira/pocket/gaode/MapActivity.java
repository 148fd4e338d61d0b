/*
 * Shows one place on an AMap map. It reads the place's name and coordinates from the starting
 * intent, titles the page with the name, drops a titled marker there and centres the camera on it.
 * The MapView is fed each activity lifecycle call it needs, from onCreate through
 * onSaveInstanceState.
 */
package com.galrira.pocket.gaode;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 地图上显示一个地点
 * Extras: "ADD_NAME" (String, the title and the marker's title) and "LATLNG" (LatLng).
 */
public class MapActivity extends BaseActivity {

    private MapView mMapView;
    private AMap aMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        String name = getIntent().getStringExtra("ADD_NAME");
        LatLng latLng = getIntent().getParcelableExtra("LATLNG");
        TitleUtil.setTitle(this, name);

        mMapView = findViewById(R.id.map);
        // The MapView gets the saved state before getMap is used, so the map is ready when the
        // marker is added.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.title(name);
        aMap.addMarker(markerOption);
        // The camera is centred first, so the zoom step below applies around that point.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // zoomBy is relative: it adds 6 to the current zoom level.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources together with the activity.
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
}
