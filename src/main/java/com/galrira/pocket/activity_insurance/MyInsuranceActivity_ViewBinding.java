/*
 * Connects MyInsuranceActivity's annotated fields to views found by ID, routes clicks on
 * rightText, goBack and search to its onViewClicked, and undoes all of it in unbind. The
 * constructor that takes only the activity searches the window's decor view. Each lookup throws
 * when a required view is missing or of another type. The three clickable views are kept in their
 * own fields so that unbind can remove their listeners.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class MyInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and relies on that null to detect a second call.
   */
  private MyInsuranceActivity target;

  /**
   * Kept only so unbind can detach the click listener of right_text.
   */
  private View view2131297240;

  private View view2131296664;

  private View view2131297275;

  @UiThread
  public MyInsuranceActivity_ViewBinding(MyInsuranceActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInsuranceActivity_ViewBinding(final MyInsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131297240 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nothingInfo = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothingInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsuranceActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.rightText = null;
    target.ptrFresh = null;
    target.nothing = null;
    target.goBack = null;
    target.search = null;
    target.nothingInfo = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
  }
}
