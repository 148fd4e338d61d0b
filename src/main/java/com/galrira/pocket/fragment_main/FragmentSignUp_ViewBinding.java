/*
 * Fills FragmentSignUp's six view fields by id from an inflated layout and clears them again in
 * unbind; it attaches no listeners, so unbinding only nulls fields.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.views.NoScrollViewPager;

public class FragmentSignUp_ViewBinding implements Unbinder {
  private FragmentSignUp target;

  /**
   * Each lookup throws IllegalStateException if its id is absent from source or the view is not of
   * the named class, so source must contain all six ids.
   */
  @UiThread
  public FragmentSignUp_ViewBinding(FragmentSignUp target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.head_ll = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'head_ll'", LinearLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSignUp target = this.target;
    // Nulling target before the fields makes a second unbind throw here rather than clear an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.head_ll = null;
    target.city = null;
    target.search = null;
  }
}
