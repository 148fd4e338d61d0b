/*
 * Binds the activity's grid view and clears it on unbind(). The one-argument constructor searches
 * the whole window, and the two-argument form searches a given root.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ShouDongBoBaoActivity_ViewBinding implements Unbinder {
  private ShouDongBoBaoActivity target;

  @UiThread
  public ShouDongBoBaoActivity_ViewBinding(ShouDongBoBaoActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's entire content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouDongBoBaoActivity_ViewBinding(ShouDongBoBaoActivity target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouDongBoBaoActivity target = this.target;
    // Throws on a repeated unbind() because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
