/*
 * Shows a third-party news feed in a WebView. onCreate builds a signed feed URL from an app id, a
 * random nonce, the current time in seconds and a channel read from the launching intent. event
 * then configures the WebView, loads that URL, keeps link navigation inside the view and copies
 * page titles into the header text. The back key and the go-back view both step back through the
 * WebView's history, and the go-back view closes the screen once there is no history left.
 */
package com.galrira.pocket.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.SHA1;

import java.util.Calendar;

import org.xutils.common.util.MD5;

public class WebYiDianActivity extends BaseActivity {

    /**
     * Intent extra key for the channel; when the extra is missing, the channel stays 1.
     */
    public static final String CHANNEL = "CHANNEL";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.go_back)
    LinearLayout goBack;
    @BindView(R.id.title)
    TextView mtitle;
    private String appid = "YOUR_APP_ID";
    private String appKey = "YOUR_APP_KEY";
    private String nonce;
    private long timestamp;
    private String secretkey;
    private String url;
    private String title;
    private int channel = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_yidian);
        ButterKnife.bind(this);
        // A fresh 8-character nonce and timestamp are taken on each creation, so a recreated
        // activity requests a newly signed URL.
        nonce = PublicWayUtils.getRandomString(8);
        Calendar c = Calendar.getInstance();
        long miss = c.getTimeInMillis();
        // Milliseconds become whole seconds by integer division, e.g. 1234567 ms gives 1234.
        timestamp = miss / 1000;

        channel = getIntent().getIntExtra(CHANNEL, 1);

        // The signature is the SHA1 of the app key's MD5 followed by the nonce and the seconds
        // timestamp; the same nonce and timestamp are also placed in the URL.
        secretkey = SHA1.encode(MD5.md5(appKey) + nonce + timestamp);
        url = "https://doris.yidianzixun.com/feeds?appid=" + appid + "&timestamp=" + timestamp + "&nonce=" + nonce + "&secretkey=" + secretkey + "&3rd_userid=" + PublicWayUtils.getImei(getApplicationContext())+"&channel="+channel;

        // Must run after the URL is built, because event loads it.
        event();
    }

    private void event() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);// 设置WebView是否应保存表单数据
        webSettings.setJavaScriptEnabled(true);// 设置WebView是否应启用JavaScript
        webSettings.setGeolocationEnabled(false);// 设置是否启用地理定位逻辑
        webSettings.setDomStorageEnabled(true);
        // Mixed-content compatibility mode is set only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setBlockNetworkImage(false);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        // Pages are always fetched from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存
        webview.requestFocus();
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            // This request-based overload is called only from API 21 on; earlier versions call the
            // String overload, which is not overridden here, so default handling applies there.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Uri url = request.getUrl();
                String reUrl = url.toString();
                Log.e("TAG", "---" + reUrl);
                // tel: and sms: links open nothing, and because true is returned, the WebView does
                // not load them either.
                if (reUrl.startsWith("tel:")
                        || reUrl.startsWith("sms:")) {

                } else {
                    // Any other link is loaded into this same WebView, so it adds to the view's
                    // back history.
                    view.loadUrl(reUrl);
                }


                return true;
            }

        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
            }
        });

        // A WebView holds one WebChromeClient, so this one replaces the client set just above and
        // is the one that receives callbacks.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title is ignored, leaving the previous header text in place.
                if (title != null) {
                    mtitle.setText(title);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pops WebView history first; only when there is no history is the key passed
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {

        // Walks history like the back key does, but finishes the activity directly instead of
        // deferring to the superclass.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
