package com.galrira.pocket.broadcast;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * 后台服务
 * Screen on/off broadcasts reach only receivers registered at run time, so this service
 * registers SwitchScreenRecervice while it runs.
 */
public class JobService extends Service {

    private SwitchScreenRecervice switchScreenRecervice;

    @Override
    public void onCreate() {
        super.onCreate();
        switchScreenRecervice = new SwitchScreenRecervice();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(switchScreenRecervice, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(switchScreenRecervice);
        super.onDestroy();
    }
}
