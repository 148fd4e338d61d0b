/*
 * Shows the activity_my_jidongche layout with a title set through TitleUtil, and has no further
 * view binding or data loading.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

public class MyJiDongCheActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_jidongche);
        TitleUtil.setTitle(this,"我的机动车");

    }
}
