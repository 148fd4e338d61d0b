// Stand-in for the AMap SDK's CameraUpdate (the vendor SDK can't be had here): a move of the map,
// either a new centre or a change of zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoomBy;

    CameraUpdate(LatLng target, float zoomBy) {
        this.target = target;
        this.zoomBy = zoomBy;
    }
}
