// Stand-in for the AMap search SDK's GeocodeAddress (the vendor SDK can't be had here): one place
// an address was found at.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String adcode;

    GeocodeAddress(LatLonPoint latLonPoint, String adcode) {
        this.latLonPoint = latLonPoint;
        this.adcode = adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /**
     * Android's Geocoder gives no area code: it is the code of the address's city in the app's
     * assets (Cities.json), or empty when the city isn't there.
     */
    public String getAdcode() {
        return adcode;
    }
}
