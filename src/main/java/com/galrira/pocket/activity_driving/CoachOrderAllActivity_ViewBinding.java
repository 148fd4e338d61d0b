/*
 * Fills the list, pull-to-refresh container and empty-state view fields of the all-bookings screen
 * from its content view, and clears them on unbind. The one-argument constructor searches from the
 * window's decor view, so it must run after the layout has been set.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CoachOrderAllActivity_ViewBinding implements Unbinder {
  private CoachOrderAllActivity target;

  @UiThread
  public CoachOrderAllActivity_ViewBinding(CoachOrderAllActivity target) {
    // The decor view is the root of the whole window, so ids in the content layout are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachOrderAllActivity_ViewBinding(CoachOrderAllActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderAllActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ptrFresh = null;
    target.nothing = null;
  }
}
