/*
 * Ad screen that inflates the same web_yidian layout as the news screen and binds its views. It
 * also reads an integer ad id from the launching intent's DATA_INT extra.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;

/**
 * 广告
 */
public class WebviewAdTextActivity extends BaseActivity {
	
	private int adid;

	@BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.go_back)
    LinearLayout goBack;
    @BindView(R.id.webview)
    WebView webview;
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_yidian);
        ButterKnife.bind(this);
        
        // Defaults to 0 when the extra is absent.
        adid = getIntent().getIntExtra("DATA_INT", 0);
    }
}
