/*
 * Shows a WebView in an untitled dialog four fifths of the screen wide, with JavaScript and DOM
 * storage on, caching off and a MyWebViewClient attached. The view is given an empty HTML
 * document, so the dialog starts blank.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.galrira.pocket.R;
import com.galrira.pocket.behavior.MyWebViewClient;
import com.galrira.pocket.utils.ScreenUtils;

/*
 * 使用Webview加载的Dialog
 * */
public class DialogWebView extends Dialog {

    private Context context;

    private WebView webview;

    private int width;

    public DialogWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogWebView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());

        // Inflates dialog_two_bt, the same layout DialogTwoButton uses; both parent and webview
        // are looked up in it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_two_bt, null);
        setContentView(view);

        RelativeLayout re = view.findViewById(R.id.parent);
        ViewGroup.LayoutParams layoutParams = re.getLayoutParams();
        // Same four-fifths width rule as DialogTwoButton, e.g. 864 px on a 1080 px screen.
        layoutParams.width = 4 * width / 5;
        re.setLayoutParams(layoutParams);

        webview = view.findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持JavaScript
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUserAgentString(System.getProperty("http.agent")); // 设置默认 User-Agent
        // SINGLE_COLUMN asks the WebView to fit content into the view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        webview.setWebViewClient(new MyWebViewClient());

        // A null base URL and empty data give a blank page; nothing else is loaded in this class.
        webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
    }
}
