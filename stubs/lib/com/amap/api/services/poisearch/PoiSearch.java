// Stand-in for the AMap search SDK's PoiSearch (a vendor server that can't be had here): hands the
// search on to Android's Geocoder (the keyword within the city, or, with no keyword, what lies at
// the bound's centre), keeps the places within the bound, and answers on the main thread with code
// 1000; when the Geocoder is missing or finds nothing, with an empty result and code 1900.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NO_RESULT = 1900;

    private final Context context;
    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category list is not used: Android's Geocoder has no categories.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * 0 is the first page.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * As in GeocodeSearch, the search runs on the main thread, not off it as in the SDK.
     */
    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                search();
            }
        });
    }

    private void search() {
        boolean noKeyword = TextUtils.isEmpty(query.keyword);
        if (!Geocoder.isPresent() || (noKeyword && bound == null)) {
            answer(Collections.<Address>emptyList());
            return;
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        // The SDK fetches one page from its server. Here the Geocoder is asked for everything up
        // to the page's end, and answer skips earlier places: pageNum 2 with pageSize 20 asks for
        // 60 and skips the first 40 that pass the bound.
        int max = (query.pageNum + 1) * query.pageSize;
        String name = TextUtils.isEmpty(query.city) || query.keyword.contains(query.city) ? query.keyword : query.city + query.keyword;
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener geocodeListener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(Collections.<Address>emptyList());
                }
            };
            if (noKeyword) {
                geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), max, geocodeListener);
            } else {
                geocoder.getFromLocationName(name, max, geocodeListener);
            }
        } else {
            List<Address> addresses;
            try {
                addresses = noKeyword
                        ? geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), max)
                        : geocoder.getFromLocationName(name, max);
            } catch (IOException | IllegalArgumentException e) {
                addresses = null;
            }
            answer(addresses == null ? Collections.<Address>emptyList() : addresses);
        }
    }

    private void answer(List<Address> addresses) {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        int skip = query.pageNum * query.pageSize;
        for (Address address : addresses) {
            if (!address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            // Unlike the SDK's search around the bound, the bound only filters what the Geocoder
            // already returned by distance from its centre, so a page can come back short.
            if (bound != null) {
                float[] distance = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        address.getLatitude(), address.getLongitude(), distance);
                if (distance[0] > bound.radius) {
                    continue;
                }
            }
            if (skip > 0) {
                skip--;
                continue;
            }
            if (pois.size() == query.pageSize) {
                break;
            }
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
            String title = address.getFeatureName() != null ? address.getFeatureName() : line;
            pois.add(new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, pois), pois.isEmpty() ? CODE_NO_RESULT : CODE_SUCCESS);
                }
            }
        });
    }
}
