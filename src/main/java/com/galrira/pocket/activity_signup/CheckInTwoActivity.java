/*
 * Runs the second check-in screen, which binds name, phone and code inputs along with several
 * rows. Only getCode, phoneLl and submit receive the shared click listener, and the first two have
 * empty cases. Submit starts CheckInThreeActivity without finishing, so this screen stays beneath
 * the later steps, and CheckInFourActivity returns to it.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;

public class CheckInTwoActivity extends BaseActivity {
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.sheng_ll)
    LinearLayout shengLl;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.shi_ll)
    LinearLayout shiLl;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.qu_ll)
    LinearLayout quLl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_two);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"申请入驻");

        initView();
    }

    private void initView() {
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.get_code:
                        break;
                    case R.id.phone_ll:
                        break;
                    case R.id.submit:
                        // This screen stays open, and CheckInThreeActivity finishes itself on
                        // submit, so the next screen after the third one lands directly above this
                        // one.
                        startActivity(new Intent(getApplicationContext(), CheckInThreeActivity.class));
                        break;
                }
            }
        },getCode,phoneLl,submit);
    }
}
