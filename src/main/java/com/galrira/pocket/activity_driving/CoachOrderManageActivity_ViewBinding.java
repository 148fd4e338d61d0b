/*
 * Looks up the tab strip and view pager of the booking-records screen by id, assigns them to its
 * fields, and nulls both on unbind. Each lookup throws if its id is missing from the layout or the
 * view has another type.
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

public class CoachOrderManageActivity_ViewBinding implements Unbinder {
  private CoachOrderManageActivity target;

  @UiThread
  public CoachOrderManageActivity_ViewBinding(CoachOrderManageActivity target) {
    // Searching from the decor view requires setContentView to have run first, as the activity
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachOrderManageActivity_ViewBinding(CoachOrderManageActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderManageActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // acting on a released screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
