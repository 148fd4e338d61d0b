// Stand-in for the AMap search SDK's GeocodeAddress (the vendor SDK can't be had here): one place
// an address was found at.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /**
     * Android's Geocoder gives no area code, so this is always empty.
     */
    public String getAdcode() {
        return "";
    }
}
