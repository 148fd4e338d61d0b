/*
 * Shows a driver license form under its title, with three editable fields and two text views bound
 * by ButterKnife and a submit button bound to onViewClicked. No field is filled or read here.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

public class MyDriverLicense extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.dang_an)
    EditText dangAn;
    /**
     * The two dates are plain TextViews, not EditTexts, so they cannot be typed into directly.
     */
    @BindView(R.id.frisst_time)
    TextView frisstTime;
    @BindView(R.id.youxiao_time)
    TextView youxiaoTime;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_driver_license);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"我的驾驶证");
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
    }
}
