// Stand-in for the AMap location SDK's AMapLocationClientOption (the vendor SDK can't be had here):
// the settings AMapLocationClient reads.
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;
    boolean gpsFirst;
    boolean locationCacheEnable = true;
    boolean onceLocation;
    boolean onceLocationLatest;

    public enum AMapLocationMode {
        /**
         * GPS and network, the only mode here.
         */
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Uses GPS alone while it is on.
     */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    /**
     * When on, the last known location is answered first.
     */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /**
     * Taken as setOnceLocation: the first fix ends the locating.
     */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) {
        this.onceLocationLatest = onceLatest;
        return this;
    }
}
