/*
 * Links InsuranceTypeActivity's annotated fields to views found under a root view, connects the
 * back button to onViewClicked, and undoes both in unbind.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class InsuranceTypeActivity_ViewBinding implements Unbinder {
  private InsuranceTypeActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener later.
   */
  private View view2131296664;

  @UiThread
  public InsuranceTypeActivity_ViewBinding(InsuranceTypeActivity target) {
    // When only the activity is given, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceTypeActivity_ViewBinding(final InsuranceTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type, so
    // the layout must contain all six ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptr_fresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptr_fresh'", PtrMyFragmeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296664 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // processed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.stuNum = Utils.findRequiredViewAsType(source, R.id.stu_num, "field 'stuNum'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceTypeActivity target = this.target;
    // unbind may run only once, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ptr_fresh = null;
    target.goBack = null;
    target.stuNum = null;
    target.moneyCount = null;
    target.banner = null;

    // Removing the listener means the back view no longer holds a reference to the activity
    // through it.
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
