// Stand-in for the AMap search SDK's DistanceSearch (a vendor server that can't be had here). The
// app only sets the listener and asks for no distance, so nothing is ever answered; distances are
// computed with AMapUtils.calculateLineDistance.
package com.amap.api.services.route;

import android.content.Context;

public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }
}
