/*
 * Connects the class-detail screen's list, pull-to-refresh frame and empty placeholder to the
 * activity's fields, looking each up by id in the given root view. Unbind clears them again.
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

public class StuClassDetailActivity_ViewBinding implements Unbinder {
  private StuClassDetailActivity target;

  @UiThread
  public StuClassDetailActivity_ViewBinding(StuClassDetailActivity target) {
    // With no root view given, the lookup runs over the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuClassDetailActivity_ViewBinding(StuClassDetailActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuClassDetailActivity target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ptrFresh = null;
    target.nothing = null;
  }
}
