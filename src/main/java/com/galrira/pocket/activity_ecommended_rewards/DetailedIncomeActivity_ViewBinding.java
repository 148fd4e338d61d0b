/*
 * Assigns DetailedIncomeActivity's two view fields from views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it only
 * finds the views after setContentView. unbind nulls target first, so a second call throws.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class DetailedIncomeActivity_ViewBinding implements Unbinder {
  private DetailedIncomeActivity target;

  @UiThread
  public DetailedIncomeActivity_ViewBinding(DetailedIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedIncomeActivity_ViewBinding(DetailedIncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is not in the layout or the view has a
    // different type. A layout mismatch therefore shows up at bind time.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
