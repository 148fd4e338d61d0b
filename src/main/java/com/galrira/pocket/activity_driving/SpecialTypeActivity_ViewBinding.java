/*
 * Binds the activity's grid view and clears it on unbind(). The one-argument constructor looks the
 * grid up from the window's decor view.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SpecialTypeActivity_ViewBinding implements Unbinder {
  private SpecialTypeActivity target;

  @UiThread
  public SpecialTypeActivity_ViewBinding(SpecialTypeActivity target) {
    // Delegates with the decor view as the root, so the required grid is searched across the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTypeActivity_ViewBinding(SpecialTypeActivity target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTypeActivity target = this.target;
    // A second unbind() throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
