/*
 * Binds HuoDongWebViewActivity's WebView field to the view with id webview and clears it in
 * unbind(), which may be called only once.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class HuoDongWebViewActivity_ViewBinding implements Unbinder {
  private HuoDongWebViewActivity target;

  @UiThread
  public HuoDongWebViewActivity_ViewBinding(HuoDongWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongWebViewActivity_ViewBinding(HuoDongWebViewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongWebViewActivity target = this.target;
    // Calling unbind() a second time throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
