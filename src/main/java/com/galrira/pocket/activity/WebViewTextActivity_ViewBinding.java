/*
 * Looks up the go-back container, web view and title text in a WebViewTextActivity's layout and
 * stores them in the activity's fields. Taps on the go-back view are routed to onViewClicked.
 * unbind later nulls those fields and detaches the listener. Every lookup is required, so
 * construction needs the activity's content view already in place.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class WebViewTextActivity_ViewBinding implements Unbinder {
  private WebViewTextActivity target;

  private View goBackView;

  @UiThread
  public WebViewTextActivity_ViewBinding(WebViewTextActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewTextActivity_ViewBinding(final WebViewTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", LinearLayout.class);
    // Kept here so that unbind can remove the click listener; the activity's own goBack field is
    // nulled separately.
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTextActivity target = this.target;
    // A second unbind stops here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.webview = null;
    target.title = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
