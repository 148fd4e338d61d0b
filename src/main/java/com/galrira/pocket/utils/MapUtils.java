package com.galrira.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位
 */
public class MapUtils {

    /**
     * 单次定位
     * One fix, the most accurate one found within the first seconds, then the client stops.
     */
    public static void AMapLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(listener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    /**
     * 连续定位
     * A fix every 2000 ms until the process ends, GPS preferred and no cached positions.
     */
    public static void GaoDeLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(listener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(false);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    /**
     * GPS 是否打开
     * Returns true when the GPS provider is on. Otherwise it opens the location settings for a
     * result with requestCode and returns false.
     */
    public static boolean showGPSContacts(Activity activity, int requestCode) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        ViewUtils.showToast(activity, "请打开GPS定位");
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
        return false;
    }
}
