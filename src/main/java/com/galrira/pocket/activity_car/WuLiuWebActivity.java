/*
 * Shows a shipment's courier and tracking number from the TYPE and NO_ID extras. It then loads a
 * tracking page into a WebView, using a URL built from the base_url string resource with both
 * values as query parameters.
 */
package com.galrira.pocket.activity_car;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 物流信息：TYPE 快递公司，NO_ID 快递单号，网页查询物流轨迹
 */
public class WuLiuWebActivity extends BaseActivity {
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wu_liu_web);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "物流信息");
        String type = getIntent().getStringExtra("TYPE");
        String no = getIntent().getStringExtra("NO_ID");
        // A null extra prints as empty, e.g. TYPE null and NO_ID 123 shows two spaces then 123.
        // The same empty defaults are URL-encoded into the query below.
        info.setText((type == null ? "" : type) + "  " + (no == null ? "" : no));
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        web.setWebViewClient(new WebViewClient());
        // 物流轨迹页由后台提供
        web.loadUrl(getString(R.string.base_url) + "Wap/WuLiu?com=" + Uri.encode(type == null ? "" : type)
                + "&nu=" + Uri.encode(no == null ? "" : no));
    }
}
