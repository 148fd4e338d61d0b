// Stand-in for the AMap location SDK's AMapLocationClient (the vendor SDK can't be had here): takes
// fixes from Android's LocationManager, fills in the address with Android's Geocoder and answers
// on the main thread. Without the location permission or any provider it answers one location
// with a non-zero error code.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each start stops the previous run, then answers in one of three ways: an error location, a
 * cached last-known fix, or live updates from the chosen providers. Every answer goes to the
 * listener on the main looper. Coordinates are Android's WGS-84 values as given, unlike the AMap
 * SDK, which in mainland China reports GCJ-02 coordinates that sit visibly off from WGS-84 ones.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.onceLocation || option.onceLocationLatest) {
                stopLocation();
            }
            answer(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            answerError(ERROR_NO_PERMISSION);
            return;
        }
        List<String> providers = new ArrayList<>();
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            // With gpsFirst, the network provider is left out whenever GPS is on, and it is not
            // added later even if GPS never gives a fix; the AMap SDK instead waits for GPS only
            // up to a timeout before it falls back to the network.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !(option.gpsFirst && !providers.isEmpty())) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        try {
            if (option.locationCacheEnable) {
                Location last = lastKnown();
                if (last != null) {
                    answer(last);
                    if (option.onceLocation || option.onceLocationLatest) {
                        return;
                    }
                }
            }
            if (providers.isEmpty()) {
                answerError(ERROR_NO_PROVIDER);
                return;
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException e) {
            stopLocation();
            answerError(ERROR_NO_PERMISSION);
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            locationManager.removeUpdates(updates);
        }
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private Location lastKnown() {
        Location best = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void answerError(int errorCode) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = errorCode;
        post(location);
    }

    /**
     * Looks the address up before answering; without a Geocoder, or when it finds nothing, the
     * address fields stay empty.
     */
    private void answer(Location fix) {
        final AMapLocation location = new AMapLocation(fix);
        boolean gps = LocationManager.GPS_PROVIDER.equals(fix.getProvider());
        location.locationType = gps ? 1 : 5;
        location.gpsAccuracyStatus = gps ? (fix.getAccuracy() <= 50 ? 1 : 0) : -1;
        if (!Geocoder.isPresent()) {
            post(location);
            return;
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    fill(location, addresses);
                    post(location);
                }

                @Override
                public void onError(String errorMessage) {
                    post(location);
                }
            });
        } else {
            try {
                fill(location, geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1));
            } catch (IOException | IllegalArgumentException e) {
                // No address: the fix is answered without one.
            }
            post(location);
        }
    }

    private static void fill(AMapLocation location, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        location.province = orEmpty(address.getAdminArea());
        location.city = orEmpty(address.getLocality());
        location.district = orEmpty(address.getSubLocality());
        location.street = orEmpty(address.getThoroughfare());
        location.streetNum = orEmpty(address.getSubThoroughfare());
        location.poiName = orEmpty(address.getFeatureName());
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private void post(final AMapLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
