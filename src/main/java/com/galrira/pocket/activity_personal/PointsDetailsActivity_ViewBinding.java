/*
 * Binds the activity's list, refresh layout and empty-state layout from its view tree, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * Each lookup by id fails if the view is missing or has another type. unbind may run once; a
 * second call throws.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PointsDetailsActivity_ViewBinding implements Unbinder {
  private PointsDetailsActivity target;

  @UiThread
  public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target) {
    // Delegates so that both constructors share one lookup path. The decor view covers the whole
    // layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ptrFresh = null;
    target.nothing = null;
  }
}
