// Stand-in for the AMap location SDK's AMapLocation (the vendor SDK can't be had here): an Android
// Location with the address fields Android's Geocoder found for it, and an error code that is
// non-zero when there is no fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    int locationType;
    int gpsAccuracyStatus = -1;
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String poiName = "";

    AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    /**
     * 0 for a fix; 12 when the location permission is missing; 13 when no provider is on.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 1 for a fix from GPS, 5 for one from the network.
     */
    public int getLocationType() {
        return locationType;
    }

    /**
     * 1 good, 0 poor, -1 not a GPS fix.
     */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Android's Geocoder gives no area code, so this is always empty.
     */
    public String getAdCode() {
        return "";
    }
}
