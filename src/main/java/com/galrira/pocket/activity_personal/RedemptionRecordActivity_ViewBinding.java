/*
 * Binds the activity's RecyclerView, refresh layout and empty-state layout from its view tree, and
 * clears them on unbind. Each field is looked up by id and cast to its declared type, and the
 * lookup fails if the view is missing. unbind clears the target reference first, so it can run
 * once and a second call throws.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RedemptionRecordActivity_ViewBinding implements Unbinder {
  private RedemptionRecordActivity target;

  @UiThread
  public RedemptionRecordActivity_ViewBinding(RedemptionRecordActivity target) {
    // Uses the window's decor view as the search root, which contains the content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedemptionRecordActivity_ViewBinding(RedemptionRecordActivity target, View source) {
    this.target = target;

    target.recycylerview = Utils.findRequiredViewAsType(source, R.id.recycylerview, "field 'recycylerview'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycylerview = null;
    target.ptrFresh = null;
    target.nothing = null;
  }
}
