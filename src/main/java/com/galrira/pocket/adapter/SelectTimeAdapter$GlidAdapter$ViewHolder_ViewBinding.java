/*
 * Generated ButterKnife binder for a time-slot grid cell: it finds the single times TextView by id
 * and clears it again on unbind. A second unbind call throws IllegalStateException.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectTimeAdapter$GlidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTimeAdapter.GlidAdapter.ViewHolder target;

  @UiThread
  public SelectTimeAdapter$GlidAdapter$ViewHolder_ViewBinding(
      SelectTimeAdapter.GlidAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if the cell layout has no TextView with this id.
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeAdapter.GlidAdapter.ViewHolder target = this.target;
    // A cleared target shows that unbind already ran, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.times = null;
  }
}
