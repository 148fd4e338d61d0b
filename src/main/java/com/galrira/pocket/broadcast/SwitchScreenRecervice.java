/*
 * Logs screen-on and screen-off broadcasts; the receiver does nothing else with them.
 */
package com.galrira.pocket.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrira.pocket.utils.LogUtils;

/**
 * 锁屏接收者
 */
public class SwitchScreenRecervice extends BroadcastReceiver {

    private static final String INTENT_ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF";
    public static final String INTENT_ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is compared against both screen constants, and any other action is ignored
        // without logging.
        if (action.equals(INTENT_ACTION_SCREEN_ON)) {
            LogUtils.e("开关屏---on");
        } else if (action.equals(INTENT_ACTION_SCREEN_OFF)) {
            LogUtils.e("开关屏---off");
        }
    }
}
