/*
 * Shows the web page named by the URL extra, with the TITLE extra in the title bar and a progress
 * bar that disappears when loading reaches 100. Every link the page follows goes through
 * shouldOverrideUrlLoading. Links starting with "tel:" or "sms:", or containing "paihang", are
 * dropped. Links containing "click1" open ExcessiveExamActivity with SUBJIECT set to 1. Other
 * http(s) links load in the same view, and everything else is ignored.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.TitleUtil;

public class WebViewActivity extends BaseActivity {


    /**
     * Callers must use this constant rather than typing the key, because its value is spelled
     * "tilte".
     */
    public static final String TITLE = "tilte";

    public static final String URL = "url";
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webview;
    private String title;
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra(TITLE);
        // There is no default here: a missing extra passes null to loadUrl.
        url = getIntent().getStringExtra(URL);
        TitleUtil.setTitle(this, title);
        event();
    }


    private void event() {

        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed content is blocked only when the SDK is above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webview.getSettings().setBlockNetworkImage(false);
        webview.requestFocus();
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
                                      @Override
                                      public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                          LogUtils.e("url=========" + url);
                                          // This branch is intentionally empty. Because the method
                                          // returns true, these links are neither loaded nor
                                          // handed to another app.
                                          if (url.startsWith("tel:") || url.startsWith("sms:") || url.contains("paihang")) {

                                          }else if (url.contains("click1")) {
                                              Intent intent5 = new Intent(getApplicationContext(), ExcessiveExamActivity.class);
                                              intent5.putExtra("SUBJIECT", 1);
                                              startActivity(intent5);
                                          } else {
                                              if (url.startsWith("http")){
                                                  view.loadUrl(url);
                                              }


                                          }

                                          // Always returning true means the WebView never follows
                                          // a link on its own; only the explicit loadUrl above
                                          // navigates.
                                          return true;
                                      }
                                  }

        );




        webview.setWebChromeClient(new WebChromeClient() {
                                       @Override
                                       public void onProgressChanged(WebView view, int newProgress) {
                                           // The bar is hidden at 100 and never shown again, so
                                           // later page loads display no progress.
                                           if (newProgress == 100) {
                                               progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                                           } else {
                                               progressBar.setProgress(newProgress);//设置进度值
                                           }

                                       }
                                   }
        );
    }


}
