/*
 * Fills ShareDialog's three row fields from a view tree and clears them again on unbind. The
 * one-argument constructor looks them up in the dialog window's decor view. Each lookup is
 * required, so a missing id or wrong type fails at bind time. A second unbind throws.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Requires the content to be set already, or the lookups inside the decor view will not find
    // the rows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.pyqLl = Utils.findRequiredViewAsType(source, R.id.pyq_ll, "field 'pyqLl'", LinearLayout.class);
    target.qqLl = Utils.findRequiredViewAsType(source, R.id.qq_ll, "field 'qqLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLl = null;
    target.pyqLl = null;
    target.qqLl = null;
  }
}
