/*
 * Finds the recyclerview and number views of IconDetailActivity, assigns them to its fields and
 * nulls them again on unbind. The single-argument constructor uses the activity's decor view as
 * the root. A second unbind throws IllegalStateException because the first one cleared target.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IconDetailActivity_ViewBinding implements Unbinder {
  private IconDetailActivity target;

  @UiThread
  public IconDetailActivity_ViewBinding(IconDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconDetailActivity_ViewBinding(IconDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.number = null;
  }
}
