// Stand-in for the AMap search SDK's DistanceResult (the vendor SDK can't be had here).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DistanceResult {
    private final List<DistanceItem> distanceResults = new ArrayList<>();

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
