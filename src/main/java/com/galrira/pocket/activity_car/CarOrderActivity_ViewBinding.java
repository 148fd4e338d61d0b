/*
 * Binds the activity's list and empty-state layout to its fields for ButterKnife, and clears them
 * again on unbind.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CarOrderActivity_ViewBinding implements Unbinder {
  private CarOrderActivity target;

  @UiThread
  public CarOrderActivity_ViewBinding(CarOrderActivity target) {
    // The one-argument form searches the window's decor view, so it only finds the views after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOrderActivity_ViewBinding(CarOrderActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id throws here.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOrderActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.nothing = null;
  }
}
