/*
 * Looks up MyStudentActivity's list, empty-state view and refresh layout and stores them in the
 * activity's fields, then clears them in unbind. All three are required, so a layout without them
 * makes construction throw.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyStudentActivity_ViewBinding implements Unbinder {
  private MyStudentActivity target;

  @UiThread
  public MyStudentActivity_ViewBinding(MyStudentActivity target) {
    // Uses the decor view as the search root, so it only works once setContentView has installed
    // activity_mystudent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentActivity_ViewBinding(MyStudentActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentActivity target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.nothing = null;
    target.refresh = null;
  }
}
