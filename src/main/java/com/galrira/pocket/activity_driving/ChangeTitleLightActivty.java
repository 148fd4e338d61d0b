/*
 * A small form screen whose mode comes from the DATA_INT extra. Mode 0 asks for a route name, and
 * any other mode shows the light radio buttons instead. On submit, mode 0 returns the name under
 * DATA_STR and mode 1 returns a light code under DATA_INT, both with result code 122. Mode 2 opens
 * CaiJiLuXianActivity with its own code. Every path except an empty name then closes the screen.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

public class ChangeTitleLightActivty extends BaseActivity {
    @BindView(R.id.namt)
    EditText namt;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.need_no)
    RadioButton needNo;
    @BindView(R.id.need_sj)
    RadioButton needSj;
    @BindView(R.id.need_sd)
    RadioButton needSd;
    @BindView(R.id.lihgt_ll)
    LinearLayout lihgtLl;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Holds the screen mode. It is read once in onCreate and then decides both which layout
     * section is visible and how onViewClicked behaves.
     */
    private int type = 0;
    private int light = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_chang_titleandlight);
        ButterKnife.bind(this);
        // The mode is 0 when the extra is absent.
        type = getIntent().getIntExtra("DATA_INT", 0);
        if (type == 0) {
            nameLl.setVisibility(View.VISIBLE);
            lihgtLl.setVisibility(View.GONE);
            TitleUtil.setTitle(this, "设置路线名称");
        } else {
            nameLl.setVisibility(View.GONE);
            lihgtLl.setVisibility(View.VISIBLE);
            TitleUtil.setTitle(this, "选择灯光");

        }

    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        Intent intent = new Intent();
        if (type == 0) {
            String name = namt.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ViewUtils.showToast(getApplicationContext(), "请输入路线名称");
                // Returns before finish(), so the screen stays open and no result is set.
                return;
            }
            intent.putExtra("DATA_STR", name);
            setResult(122, intent);
        }
        if (type == 1) {
            // Mode 1 codes run from 1 to 3. Each check overwrites l, so a later checked button
            // wins, and when nothing is checked the code stays 1.
            int l = 1;
            if (needNo.isChecked()) {
                l = 1;
            }
            if (needSj.isChecked()) {
                l = 2;
            }
            if (needSd.isChecked()) {
                l = 3;
            }
            intent.putExtra("DATA_INT", l);
            setResult(122, intent);
        }
        if (type == 2) {
            // Mode 2 uses a 0/1 scale. needSj gives 1, and any other state gives 0.
            int l = 0;
            if (needNo.isChecked()) {
                l = 0;
            }
            if (needSj.isChecked()) {
                l = 1;
            }
            // Mode 2 sets no result. The choice goes forward as the DATA_INT extra of the next
            // screen.
            startActivity(new Intent(getApplicationContext(), CaiJiLuXianActivity.class).putExtra("DATA_INT", l));

        }
        // This is reached for every mode, including values other than 0, 1 and 2, which close the
        // screen without setting a result.
        finish();
    }
}
