/*
 * Renders an HTML string passed in the "DATA_BEAN" extra inside a WebView, with the "DATA_STR"
 * extra as the header text. Tapping the back row finishes the activity.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.behavior.MyWebViewClient;
import com.galrira.pocket.utils.LogUtils;

public class WebViewTextActivity extends BaseActivity {

    @BindView(R.id.go_back)
    LinearLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    private String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_yidian);
        ButterKnife.bind(this);
        content = getIntent().getStringExtra("DATA_BEAN");
        String dataStr = getIntent().getStringExtra("DATA_STR");
        title.setText(dataStr);
        initView();
    }

    private void initView() {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Uses the system "http.agent" property as the user agent in place of the WebView's
        // default one.
        webview.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webview.getSettings().setAppCacheEnabled(true);//缓存
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webview.setWebViewClient(new MyWebViewClient());
        LogUtils.e("ttttttttttt" + content);
        // Loads the content as UTF-8 HTML with a null base URL, which the WebView treats as
        // about:blank. Relative links in the content therefore have no site to resolve against.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

}
