// Stand-in for the AMap search SDK's GeocodeSearch (a vendor server that can't be had here): hands
// the address on to Android's Geocoder and answers on the main thread with code 1000; when the
// Geocoder is missing or finds nothing, with an empty result and code 1900. The area code of a
// found address is its city's code in the app's assets (Cities.json: code, name).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NO_RESULT = 1900;
    private static final int MAX_RESULTS = 10;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Both the post and, below API 33, the blocking Geocoder call run on the main thread, whereas
     * the SDK's Asyn methods do the lookup off it.
     */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                search(query);
            }
        });
    }

    private void search(GeocodeQuery query) {
        if (!Geocoder.isPresent() || TextUtils.isEmpty(query.locationName)) {
            answer(Collections.<Address>emptyList(), null);
            return;
        }
        // The SDK uses the city as a search scope; here it is only prefixed to the name unless the
        // name already holds it, so city "长沙" with name "长沙市" stays "长沙市".
        String name = TextUtils.isEmpty(query.city) || query.locationName.contains(query.city)
                ? query.locationName : query.city + query.locationName;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(addresses, query.city);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(Collections.<Address>emptyList(), null);
                }
            });
        } else {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocationName(name, MAX_RESULTS);
            } catch (IOException | IllegalArgumentException e) {
                addresses = null;
            }
            answer(addresses == null ? Collections.<Address>emptyList() : addresses, query.city);
        }
    }

    private void answer(List<Address> addresses, String city) {
        final List<GeocodeAddress> found = new ArrayList<>();
        for (Address address : addresses) {
            if (address.hasLatitude() && address.hasLongitude()) {
                String name = TextUtils.isEmpty(address.getLocality()) ? city : address.getLocality();
                found.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude()), cityCode(name)));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(found), found.isEmpty() ? CODE_NO_RESULT : CODE_SUCCESS);
                }
            }
        });
    }

    /** The code of the city of that name ("长沙" or "长沙市") in the assets, or "". */
    private String cityCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        try (InputStream in = context.getAssets().open("Cities.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray cities = new JSONArray(out.toString("UTF-8"));
            String bare = name.replace("市", "");
            for (int i = 0; i < cities.length(); i++) {
                JSONObject c = cities.getJSONObject(i);
                if (c.optString("name").replace("市", "").equals(bare)) {
                    return c.optString("code");
                }
            }
        } catch (IOException | JSONException e) {
            // no list: no code
        }
        return "";
    }
}
