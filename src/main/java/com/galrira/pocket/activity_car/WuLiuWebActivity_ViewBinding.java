/*
 * Binds the text and WebView fields of WuLiuWebActivity from a root view and nulls them on unbind,
 * which may be called only once. A missing or mistyped view throws during construction.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class WuLiuWebActivity_ViewBinding implements Unbinder {
  private WuLiuWebActivity target;

  @UiThread
  public WuLiuWebActivity_ViewBinding(WuLiuWebActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuWebActivity_ViewBinding(WuLiuWebActivity target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuWebActivity target = this.target;
    // A second unbind is detected by the cleared target and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.web = null;
  }
}
