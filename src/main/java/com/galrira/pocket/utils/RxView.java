package com.galrira.pocket.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击
 */
public class RxView {

    //两次点击的最小间隔
    private static final long INTERVAL = 1000;

    /**
     * Sets one listener on every view. A click on a view within INTERVAL ms of its last accepted
     * click is dropped; the callers tell the views apart by id.
     */
    public static void setOnClickListeners(final Action1<View> action, View... views) {
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                private long lastTime = 0;

                @Override
                public void onClick(View v) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastTime != 0 && now - lastTime < INTERVAL) {
                        return;
                    }
                    lastTime = now;
                    action.onClick(v);
                }
            });
        }
    }

    public interface Action1<T> {
        void onClick(T t);
    }
}
