/*
 * Looks up the title text, title image, go-back container and web view of a WebviewAdTextActivity
 * by id and assigns them to its fields. unbind nulls them again. No click listeners are attached.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class WebviewAdTextActivity_ViewBinding implements Unbinder {
  private WebviewAdTextActivity target;

  @UiThread
  public WebviewAdTextActivity_ViewBinding(WebviewAdTextActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewAdTextActivity_ViewBinding(WebviewAdTextActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // Each required lookup throws if the id is absent or the view is of a different type.
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewAdTextActivity target = this.target;
    // unbind may run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleImg = null;
    target.goBack = null;
    target.webview = null;
  }
}
