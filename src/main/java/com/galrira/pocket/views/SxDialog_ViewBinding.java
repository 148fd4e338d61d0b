/*
 * Fills SxDialog's @BindView fields from a view tree and routes clicks on diss and sure to
 * onViewClicked. ButterKnife.bind(dialog, view) finds this class by its name. Each lookup throws
 * if its id is missing or the view has the wrong type, so the layout must hold all six ids. unbind
 * undoes the work once, clearing the fields and the click listeners, and throws on a second call.
 */
package com.galrira.pocket.views;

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

public class SxDialog_ViewBinding implements Unbinder {
  private SxDialog target;

  private View dissView;
  private View sureView;

  @UiThread
  public SxDialog_ViewBinding(SxDialog target) {
    // Searches the whole window decor view, which holds the dialog's layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SxDialog_ViewBinding(final SxDialog target, View source) {
    this.target = target;

    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", LinearLayout.class);
    target.gridOne = Utils.findRequiredViewAsType(source, R.id.grid_one, "field 'gridOne'", RecyclerView.class);
    target.gridTwo = Utils.findRequiredViewAsType(source, R.id.grid_two, "field 'gridTwo'", RecyclerView.class);
    target.gridThree = Utils.findRequiredViewAsType(source, R.id.grid_three, "field 'gridThree'", RecyclerView.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves as both the field and
    // the click source. It is kept in dissView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.diss, "field 'diss' and method 'onViewClicked'");
    target.diss = Utils.castView(view, R.id.diss, "field 'diss'", TextView.class);
    dissView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SxDialog target = this.target;
    // Clearing target first makes a repeat call fail at once, rather than touching the dialog
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parant = null;
    target.gridOne = null;
    target.gridTwo = null;
    target.gridThree = null;
    target.diss = null;
    target.sure = null;

    // Removing the listeners stops the views from calling back into a dialog that has been
    // unbound.
    dissView.setOnClickListener(null);
    dissView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
