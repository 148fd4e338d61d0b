/*
 * Shows the last check-in screen. One click listener is attached to the phone row and the submit
 * button. The phone row has an empty case, and submit only finishes this activity.
 */
package com.galrira.pocket.activity_signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;

public class CheckInFourActivity extends BaseActivity {
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_four);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"申请入住");
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.phone_ll:
                        break;
                    case R.id.submit:
                        // CheckInThreeActivity finishes itself when it opens this screen, so
                        // finishing here returns to CheckInTwoActivity, which still sits above
                        // CheckInActivity.
                        finish();
                        break;
                }
            }
        },phoneLl,submit);
    }
}
