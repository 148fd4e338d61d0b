/*
 * Finds the tab layout and the ViewPager for MyCoachActivity, by default in the window's decor
 * view, and assigns them to its fields. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class MyCoachActivity_ViewBinding implements Unbinder {
  private MyCoachActivity target;

  @UiThread
  public MyCoachActivity_ViewBinding(MyCoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoachActivity_ViewBinding(MyCoachActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
