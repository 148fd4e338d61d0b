/*
 * Login screen that first sizes the header image to the screen width. One click handler then
 * serves two views: the login button opens the exam selection screen and the back view closes this
 * one. The id card and password fields are bound but not read here.
 */
package com.galrira.pocket.activity_122;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;

public class OneTwoTwoLoginActivity extends BaseActivity {


    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.add_selector_ll)
    LinearLayout addSelectorLl;
    @BindView(R.id.edit_id_card)
    EditText editIdCard;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.back)
    RelativeLayout back;
    private int width;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_122);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Height follows width at 572:758. For example, a width of 1080 gives 1080*572/758 = 814
        // after integer division. Multiplying before dividing matters, because 572/758 alone is 0
        // in integer math.
        width = ScreenUtils.getScreenWidth(OneTwoTwoLoginActivity.this);
        ViewGroup.LayoutParams layoutParams = imgBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width*572/758;
        imgBg.setLayoutParams(layoutParams);

        // RxView.setOnClickListeners attaches this one handler to each view listed after it, and
        // the switch tells those views apart by id.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.login_bt:
                        Intent intent = new Intent(getApplicationContext(), SelectorExaminationActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.back:
                        finish();
                        break;
                }
            }
        }, loginBt,back);

    }
}
