// Stand-in for the AMap SDK's CameraUpdateFactory (the vendor SDK can't be had here).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Adds the amount to the current zoom level.
     */
    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(null, amount);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, 0);
    }
}
