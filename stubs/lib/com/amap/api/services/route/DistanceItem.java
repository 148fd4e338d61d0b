// Stand-in for the AMap search SDK's DistanceItem (the vendor SDK can't be had here): one measured
// distance, in metres.
package com.amap.api.services.route;

public class DistanceItem {
    private float distance;

    public float getDistance() {
        return distance;
    }
}
