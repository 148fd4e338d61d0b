/*
 * Binds the pager and counter views of ImgShowActivity from a root view and clears them on unbind.
 * A missing or wrongly typed view fails at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ImgShowActivity_ViewBinding implements Unbinder {
  private ImgShowActivity target;

  @UiThread
  public ImgShowActivity_ViewBinding(ImgShowActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgShowActivity_ViewBinding(ImgShowActivity target, View source) {
    this.target = target;

    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ViewPager.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page = null;
    target.count = null;
  }
}
