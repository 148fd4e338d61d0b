/*
 * Wires a WebYiDianActivity to its layout by finding the web view, the title text and the go-back
 * container and assigning them to the activity's fields. Taps on the go-back view are forwarded to
 * onViewClicked. unbind reverses this once, nulling the fields and removing the listener.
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

public class WebYiDianActivity_ViewBinding implements Unbinder {
  private WebYiDianActivity target;

  private View goBackView;

  @UiThread
  public WebYiDianActivity_ViewBinding(WebYiDianActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebYiDianActivity_ViewBinding(final WebYiDianActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", LinearLayout.class);
    goBackView = view;
    // Debounced listener that suppresses rapid repeat taps and calls onViewClicked on the activity
    // captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebYiDianActivity target = this.target;
    // Guards against a second unbind, which would otherwise find goBackView already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mtitle = null;
    target.goBack = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
