/*
 * Checks whether the GPS provider is on and, if not, asks the user in a dialog whether to open the
 * system location settings.
 */
package com.galrira.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * GPS 设置
 */
public class GpsUtils {

    /**
     * 打开GPS
     * Does nothing when GPS is on; otherwise asks the user and opens the location settings.
     */
    public static void openGPSSettings(final Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        // Cancel only closes the dialog. The settings page is opened with startActivity, so no
        // result comes back to the caller and GPS has to be checked again elsewhere.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("语音播报需要GPS定位，请打开GPS")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .show();
    }
}
