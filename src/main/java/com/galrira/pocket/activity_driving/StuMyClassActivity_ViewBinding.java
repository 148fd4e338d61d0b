/*
 * Connects the my-class screen's summary text views, list, pull-to-refresh frame and summary row
 * to the activity's fields, looking each up by id in the given root view. Clicks on the summary
 * row are routed to the activity's onViewClicked. Unbind nulls every field and removes that click
 * listener.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StuMyClassActivity_ViewBinding implements Unbinder {
  private StuMyClassActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been nulled.
   */
  private View myClassLlView;

  @UiThread
  public StuMyClassActivity_ViewBinding(StuMyClassActivity target) {
    // Without a root view, the lookup uses the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuMyClassActivity_ViewBinding(final StuMyClassActivity target, View source) {
    this.target = target;

    View view;
    target.timesCount = Utils.findRequiredViewAsType(source, R.id.times_count, "field 'timesCount'", TextView.class);
    target.timeLenth = Utils.findRequiredViewAsType(source, R.id.time_lenth, "field 'timeLenth'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    // The summary row is found as a plain View because it serves both the field and the click
    // handler. The cast to LinearLayout is done separately, and the description names both uses so
    // a failure message points at either.
    view = Utils.findRequiredView(source, R.id.my_class_ll, "field 'myClassLl' and method 'onViewClicked'");
    target.myClassLl = Utils.castView(view, R.id.my_class_ll, "field 'myClassLl'", LinearLayout.class);
    myClassLlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so rapid taps start the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMyClassActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesCount = null;
    target.timeLenth = null;
    target.mileage = null;
    target.price = null;
    target.recyclerview = null;
    target.ptrFresh = null;
    target.myClassLl = null;

    // Removing the listener drops the view's reference to the listener, which holds the activity.
    myClassLlView.setOnClickListener(null);
    myClassLlView = null;
  }
}
