/*
 * Binds the title-bar text, tab strip and pager of MoNiLineActivity and forwards debounced clicks
 * on the title text to onViewClicked. The clicked view is also kept in its own field so unbind can
 * remove the listener once the activity's fields are nulled. A second unbind throws.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class MoNiLineActivity_ViewBinding implements Unbinder {
  private MoNiLineActivity target;

  private View view2131296813;

  @UiThread
  public MoNiLineActivity_ViewBinding(MoNiLineActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoNiLineActivity_ViewBinding(final MoNiLineActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click listener; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Clearing the listener releases the anonymous class's hold on the activity.
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
