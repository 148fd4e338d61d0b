/*
 * Binds IconTypeActivity's single recyclerview field from the decor view or a given root, and
 * clears it on unbind.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IconTypeActivity_ViewBinding implements Unbinder {
  private IconTypeActivity target;

  @UiThread
  public IconTypeActivity_ViewBinding(IconTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTypeActivity_ViewBinding(IconTypeActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any further unbind call hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.recyclerview = null;
  }
}
