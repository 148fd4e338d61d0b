/*
 * Lets the user pick one of three exam sites and reports the choice back. Each row maps to a fixed
 * index of 0, 1 or 2. That index is saved under MY_KAO_CHANG in shared settings and also returned
 * as the DATA_INT extra with result code 122, after which the screen closes.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;

public class SelectorKaoChangActivity extends BaseActivity {

    @BindView(R.id.qzh)
    LinearLayout qzh;
    @BindView(R.id.lg)
    LinearLayout lg;
    @BindView(R.id.zgl)
    LinearLayout zgl;
    @BindView(R.id.right_text)
    TextView rightText;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectorkaochang);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "选择考场");
    }

    @OnClick({R.id.qzh, R.id.lg, R.id.zgl})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Only the three bound rows reach this method, so the intent always carries one index;
        // tapping lg, for example, stores and returns 1.
        switch (view.getId()) {
            case R.id.qzh:
                SystemParamShared.setInt("MY_KAO_CHANG", 0);
                intent.putExtra("DATA_INT", 0);
                break;
            case R.id.lg:
                SystemParamShared.setInt("MY_KAO_CHANG", 1);
                intent.putExtra("DATA_INT", 1);
                break;
            case R.id.zgl:
                SystemParamShared.setInt("MY_KAO_CHANG", 2);
                intent.putExtra("DATA_INT", 2);
                break;
        }
        setResult(122, intent);
        finish();
    }
}
