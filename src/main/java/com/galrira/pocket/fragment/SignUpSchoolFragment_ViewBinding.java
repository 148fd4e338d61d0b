/*
 * Connects the list field of SignUpSchoolFragment to the inflated layout and clears it again on
 * unbind, which may run only once.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SignUpSchoolFragment_ViewBinding implements Unbinder {
  private SignUpSchoolFragment target;

  @UiThread
  public SignUpSchoolFragment_ViewBinding(SignUpSchoolFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no R.id.recyclerview view or that view is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSchoolFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
