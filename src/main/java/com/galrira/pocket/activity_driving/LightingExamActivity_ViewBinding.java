/*
 * Binds the kao_chang text, the start text and the list of LightingExamActivity, and sends clicks
 * on start to onViewClicked through a debouncing listener. The start view is kept separately so
 * unbind can remove its listener after clearing the three fields.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LightingExamActivity_ViewBinding implements Unbinder {
  private LightingExamActivity target;

  private View view2131297205;

  @UiThread
  public LightingExamActivity_ViewBinding(LightingExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightingExamActivity_ViewBinding(final LightingExamActivity target, View source) {
    this.target = target;

    View view;
    // kaoChang is looked up before start, so a missing kao_chang view throws before any listener
    // is attached.
    target.kaoChang = Utils.findRequiredViewAsType(source, R.id.kao_chang, "field 'kaoChang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightingExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.kaoChang = null;
    target.start = null;
    target.list = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
  }
}
