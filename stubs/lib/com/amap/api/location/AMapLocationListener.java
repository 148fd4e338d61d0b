// Stand-in for the AMap location SDK's AMapLocationListener (the vendor SDK can't be had here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
