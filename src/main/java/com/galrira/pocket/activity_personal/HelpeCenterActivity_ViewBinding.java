/*
 * Looks up HelpeCenterActivity's list view and its empty-state layout and stores them on the
 * activity. unbind nulls both fields and can be called only once. No click listeners are attached,
 * so unbind has nothing to detach.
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

public class HelpeCenterActivity_ViewBinding implements Unbinder {
  private HelpeCenterActivity target;

  @UiThread
  public HelpeCenterActivity_ViewBinding(HelpeCenterActivity target) {
    // The decor view is the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpeCenterActivity_ViewBinding(HelpeCenterActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.nothing = null;
  }
}
