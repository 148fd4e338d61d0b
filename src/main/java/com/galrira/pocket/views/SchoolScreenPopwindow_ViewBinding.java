/*
 * Binds the popup's views from its inflated layout: the constructor looks up grid, diss and sure,
 * stores them in the popup's fields and routes clicks on both buttons to onViewClicked. The two
 * button views are also kept here, so unbind can remove their listeners after clearing the popup's
 * fields.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SchoolScreenPopwindow_ViewBinding implements Unbinder {
  private SchoolScreenPopwindow target;

  /**
   * Holds the diss view so unbind can detach its click listener.
   */
  private View view2131296572;

  /**
   * Holds the sure view for the same purpose.
   */
  private View view2131297415;

  @UiThread
  public SchoolScreenPopwindow_ViewBinding(SchoolScreenPopwindow target, View source) {
    this.target = target;

    // Reused for each button: found once, cast into the popup field, remembered, then given a
    // listener.
    View view;
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.diss, "field 'diss' and method 'onViewClicked'");
    target.diss = Utils.castView(view, R.id.diss, "field 'diss'", RelativeLayout.class);
    view2131296572 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", RelativeLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolScreenPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.grid = null;
    target.diss = null;
    target.sure = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
