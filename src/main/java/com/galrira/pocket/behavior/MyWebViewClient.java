package com.galrira.pocket.behavior;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页内打开链接
 * Links clicked in the page open in the same WebView instead of the browser.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
