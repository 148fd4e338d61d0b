package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Connects CarCurrencyTaskFragment's fields to its layout. The constructor looks up sign_in and
 * invite, casts them to TextView, stores them in the fragment, and routes clicks on both to
 * onViewClicked through a debouncing listener. unbind reverses every step, nulling the fragment's
 * fields and removing both listeners, and it may run only once.
 */
public class CarCurrencyTaskFragment_ViewBinding implements Unbinder {
  private CarCurrencyTaskFragment target;

  /**
   * Keeps the sign_in view after the fragment's field is nulled, so unbind can still remove its
   * click listener.
   */
  private View view2131296517;

  private View view2131296524;

  @UiThread
  public CarCurrencyTaskFragment_ViewBinding(final CarCurrencyTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onViewClicked'");
    target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onViewClicked'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCurrencyTaskFragment target = this.target;
    // Clearing target below makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signIn = null;
    target.invite = null;

    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
