/*
 * Assigns SxPopWindow's six @BindView fields from the given view, throwing if any id is missing or
 * has the wrong type; ButterKnife.bind(popup, view) uses it. No click listeners are attached here,
 * because the popup sets its own. unbind nulls the fields and throws on a second call.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SxPopWindow_ViewBinding implements Unbinder {
  private SxPopWindow target;

  @UiThread
  public SxPopWindow_ViewBinding(SxPopWindow target, View source) {
    this.target = target;

    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", LinearLayout.class);
    target.gridOne = Utils.findRequiredViewAsType(source, R.id.grid_one, "field 'gridOne'", RecyclerView.class);
    target.gridTwo = Utils.findRequiredViewAsType(source, R.id.grid_two, "field 'gridTwo'", RecyclerView.class);
    target.gridThree = Utils.findRequiredViewAsType(source, R.id.grid_three, "field 'gridThree'", RecyclerView.class);
    target.diss = Utils.findRequiredViewAsType(source, R.id.diss, "field 'diss'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SxPopWindow target = this.target;
    // target is cleared before the fields, so any repeat call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parant = null;
    target.gridOne = null;
    target.gridTwo = null;
    target.gridThree = null;
    target.diss = null;
    target.sure = null;
  }
}
