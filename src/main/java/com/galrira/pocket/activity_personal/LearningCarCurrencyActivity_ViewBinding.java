/*
 * Connects LearningCarCurrencyActivity's views to its fields and sends clicks on right_text and
 * history to its onViewClicked, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, so it works only after the activity has set its content view.
 * The two-argument constructor looks up each id inside the given source view and fails if a view
 * is missing or has the wrong type. The two clickable views are kept in their own fields so unbind
 * can detach their listeners. unbind may run only once.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;

public class LearningCarCurrencyActivity_ViewBinding implements Unbinder {
  private LearningCarCurrencyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; historyClick has the same role
   * for history.
   */
  private View rightTextClick;

  private View historyClick;

  @UiThread
  public LearningCarCurrencyActivity_ViewBinding(LearningCarCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningCarCurrencyActivity_ViewBinding(final LearningCarCurrencyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    historyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningCarCurrencyActivity target = this.target;
    // The first call sets target to null, so any later call lands here and throws instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.number = null;
    target.history = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.mainContent = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // final target parameter.
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    historyClick.setOnClickListener(null);
    historyClick = null;
  }
}
