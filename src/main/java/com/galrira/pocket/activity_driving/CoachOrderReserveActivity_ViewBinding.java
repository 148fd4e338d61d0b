/*
 * Binds the tab strip, view pager and empty-state view of the reserved-slots screen to its fields
 * by id, and nulls them on unbind. Each lookup throws if its id is absent or the view has another
 * type, so the layout must keep all three ids.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class CoachOrderReserveActivity_ViewBinding implements Unbinder {
  private CoachOrderReserveActivity target;

  @UiThread
  public CoachOrderReserveActivity_ViewBinding(CoachOrderReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachOrderReserveActivity_ViewBinding(CoachOrderReserveActivity target, View source) {
    // Storing the target marks the binding as live, and unbind checks it before clearing anything.
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPage = null;
    // The empty-state view is released last; once unbind returns, any later access to these fields
    // by the activity sees null.
    target.nothing = null;
  }
}
