/*
 * Voice broadcast screen: shows the selected exam site, lets the user change it and opens three
 * other screens. The site index is read from SystemParamShared in onCreate and replaced by the
 * selector's result in onActivityResult. Both places map the index to a name in the same way.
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
import com.galrira.pocket.utils.GpsUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 语音播报
 */

public class YuYingBoBaoActivity extends BaseActivity {


    /**
     * Displays the exam site name chosen from the stored or returned index.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.line_mo_ni3)
    LinearLayout lineMoNi3;
    @BindView(R.id.light_mo_ni)
    LinearLayout lightMoNi;
    @BindView(R.id.person_do_3)
    LinearLayout personDo3;
    @BindView(R.id.line_mo_ni2)
    LinearLayout lineMoNi2;
    @BindView(R.id.person_do2)
    LinearLayout personDo2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_ying_bo_bao);
        ButterKnife.bind(this);

        TitleUtil.setTitle(
                this,
                "语音播报"
        );
        // Index mapping: 0 gives the first name, 1 the second, and any other value, for example 2
        // or -1, the third.
        int value = SystemParamShared.getInt("MY_KAO_CHANG");
        if (value == 0) {
            name.setText("长沙市青竹湖考场");
        } else if (value == 1) {
            name.setText("长沙市长沙支队麓谷考场");
        } else {
            name.setText("长沙市长沙支队张公岭考场");
        }

        /**
         * 打开定位
         */
        GpsUtils.openGPSSettings(this);
    }

    /**
     * The binding class wires every listed id to this one method; the switch on the clicked view's
     * id picks the action.
     */
    @OnClick({R.id.line_mo_ni3, R.id.change, R.id.light_mo_ni, R.id.person_do_3, R.id.line_mo_ni2, R.id.person_do2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change:
                // Request code 121 is the one onActivityResult checks; the newly chosen site comes
                // back only through that path.
                Intent intent = new Intent(getApplicationContext(), SelectorKaoChangActivity.class);
                startActivityForResult(intent, 121);
                break;
            case R.id.line_mo_ni3:
                startActivity(new Intent(
                        getApplicationContext(),
                        MoNiLineActivity.class
                ));
                break;
            case R.id.light_mo_ni:
                startActivity(new Intent(
                        getApplicationContext(),
                        MoNiLightingActivity.class
                ));
                break;
            case R.id.person_do_3:
                startActivity(new Intent(
                        getApplicationContext(),
                        ShouDongBoBaoActivity.class
                ));
                break;
            case R.id.line_mo_ni2:
                break;
            case R.id.person_do2:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 121 that carries result code 122 updates the label; any other
        // code, for example a cancel, leaves it unchanged. Only the label changes here: the index
        // stored under MY_KAO_CHANG, read in onCreate, is not written.
        if (requestCode == 121 && resultCode == 122) {
            // A missing extra defaults to 1, which shows the second site name.
            int value = data.getIntExtra("DATA_INT", 1);
            if (value == 0) {
                name.setText("长沙市青竹湖考场");
            } else if (value == 1) {
                name.setText("长沙市长沙支队麓谷考场");
            } else {
                name.setText("长沙市长沙支队张公岭考场");
            }
        }
    }

}
