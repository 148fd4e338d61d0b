/*
 * Connects the activity's two annotated view fields to views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and unbind clears the
 * fields and may run only once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class StudentOrderCarActivity_ViewBinding implements Unbinder {
  private StudentOrderCarActivity target;

  @UiThread
  public StudentOrderCarActivity_ViewBinding(StudentOrderCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentOrderCarActivity_ViewBinding(StudentOrderCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, so
    // the layout must contain both views.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrderCarActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
