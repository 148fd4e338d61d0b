/*
 * Shows the car order detail screen by inflating its layout; it binds no views and loads no data.
 */
package com.galrira.pocket.activity_car;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;

public class CarOrderDedatilActivity extends BaseActivity  {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_order_detail);
    }
}
