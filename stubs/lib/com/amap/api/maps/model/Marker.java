// Stand-in for the AMap SDK's Marker (the vendor SDK can't be had here): a marker kept by the map;
// changing it redraws the map.
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {
    private final MarkerOptions options;
    private final View mapView;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        mapView.invalidate();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        mapView.invalidate();
    }

    public float getZIndex() {
        return options.getZIndex();
    }
}
