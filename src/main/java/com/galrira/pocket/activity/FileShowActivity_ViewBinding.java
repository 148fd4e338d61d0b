/*
 * Binds the rl field of FileShowActivity by id, searching the window's decor view unless another
 * source is given, and nulls it in unbind. A second unbind throws IllegalStateException because
 * target is cleared on the first call.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class FileShowActivity_ViewBinding implements Unbinder {
  private FileShowActivity target;

  @UiThread
  public FileShowActivity_ViewBinding(FileShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileShowActivity_ViewBinding(FileShowActivity target, View source) {
    this.target = target;

    // The view with id rl must exist and be a RelativeLayout, or binding throws.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
