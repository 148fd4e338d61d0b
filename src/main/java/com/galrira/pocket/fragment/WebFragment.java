/*
 * Shows one web page in a WebView, with a progress bar above it, inside a fragment. The URL is
 * given through getInstances, and the layout is inflated and set up only on the first
 * onCreateView; later calls return the same view. event configures the WebView, starts loading,
 * keeps every followed link inside the same view (tel: and sms: links are ignored), and feeds load
 * progress to the bar until it reaches 100.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;

public class WebFragment extends BaseFragment
{

    private String url;
    private View view;
    Unbinder unbinder;
    @BindView(R.id.web)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Keeps url directly on the new instance; event() reads it when the view is first built, so
     * the url must be set before the fragment is shown.
     */
    public static WebFragment getInstances(String url)
    {
        WebFragment fragment = new WebFragment();
        fragment.url = url;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The view is built once and cached; on later calls it is detached from its old parent
        // first, because a View with a parent cannot be added to a new container.
        if (view == null)
        {
            view = inflater.inflate(R.layout.fragment_web, null);
            // Binding must come before initView, since event() uses webview and progressBar.
            unbinder = ButterKnife.bind(this, view);

            initView();

        } else
        {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
            {
                parent.removeView(view);
            }
        }

        return view;
    }

    private void initView()
    {
        event();
    }

    private void event()
    {
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport combined with overview mode makes pages load zoomed out to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(false);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.requestFocus();
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient()
        {
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                String url = request.getUrl().toString();
                Log.e("TAG", "---" + url);
                if (url.startsWith("tel:") || url.startsWith("sms:"))
                {
                    // phone and SMS links are swallowed, not loaded
                } else
                {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // For example, progress 40 sets the bar to 40, and progress 100 hides it; nothing
                // here makes it visible again, so later link loads show no progress.
                if (newProgress == 100)
                {
                    progressBar.setVisibility(View.GONE);
                } else
                {
                    progressBar.setProgress(newProgress);
                }
            }
        });

    }
}
