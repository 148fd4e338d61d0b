/*
 * Account-management menu. The change_pass and setting rows open ChangePassActivity and
 * SettingActivity through one click handler that switches on the clicked view's id.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 账号管理：修改密码、账号设置
 */
public class AccountManagementActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        // Binding is still needed even with no fields, because it attaches the two click
        // listeners.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "账号管理");
    }

    @OnClick({R.id.change_pass, R.id.setting})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method; any other id would fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.change_pass:
                startActivity(new Intent(getApplicationContext(), ChangePassActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
                break;
        }
    }
}
