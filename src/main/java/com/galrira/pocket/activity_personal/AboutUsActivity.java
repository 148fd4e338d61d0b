/*
 * Fills the about screen with the app label from the package manager, the version name of this
 * package and a fixed tagline.
 */
package com.galrira.pocket.activity_personal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.company)
    TextView company;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "关于我们");
        appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // NameNotFoundException is a checked exception, so it must be caught. If it is thrown, the
        // version text stays as the layout set it and the tagline is still shown.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version.setText("当前版本：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        company.setText("学车、考试、报名一站式服务");
    }
}
