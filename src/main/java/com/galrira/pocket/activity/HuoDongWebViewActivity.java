/*
 * Loads an HTML page fetched from the server into a WebView. onCreate clears the title and starts
 * a signed request. When the reply has Success set to true, its Data part is parsed into a
 * HuoDongBean. The bean's content goes to event(), which configures the WebView and loads the
 * HTML, and the bean's title is shown in the title bar. Failures are only logged.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.HuoDongBean;
import com.galrira.pocket.behavior.MyWebViewClient;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoDongWebViewActivity extends BaseActivity{
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Callers must put the title extra under this exact key string.
     */
    public static final String TITLE="tilte";
    private String title;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        ButterKnife.bind(this);
        title=getIntent().getStringExtra(TITLE);
        // The title bar starts empty and is filled only after a successful response supplies the
        // real title.
        TitleUtil.setTitle(this,"");
        requestData();
    }

    private void event(String html) {
        // The settings are applied before loadDataWithBaseURL, so the HTML runs with JavaScript
        // and DOM storage on and without cached copies.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webview.setWebViewClient(new MyWebViewClient());
        // With a null base URL the page is loaded from the HTML string itself, so relative links
        // inside it have no server to resolve against.
        webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    private void requestData() {
        Map map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        // The sign is computed from the same map whose timestamp is sent, so the map must hold a
        // "timestamp" entry; toString() is called on it directly.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetActivities(sign,"koudai",map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("========="+data.toString());
                try {
                    JSONObject json = new JSONObject(data);
                    // optBoolean gives false when "Success" is missing or not a boolean, so only
                    // an explicit true loads the page.
                    if(json.optBoolean("Success")){
                        // optString returns the Data value as text, which Gson then maps onto
                        // HuoDongBean.
                        HuoDongBean huoDongBean = new Gson().fromJson(json.optString("Data"), HuoDongBean.class);
                        event(huoDongBean.getActivitiesContent());
                            TitleUtil.setTitle(HuoDongWebViewActivity.this,huoDongBean.getTitle());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable data) {
                //网络请求出错
                LogUtils.e("========="+  data.getMessage());
            }
        }));
    }
}
