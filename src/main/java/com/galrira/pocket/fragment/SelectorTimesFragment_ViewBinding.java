/*
 * Connects the slot fragment to its layout by looking up the required ScrollGridView with id
 * time_list into timeList, and clears that field on unbind.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.ScrollGridView;

public class SelectorTimesFragment_ViewBinding implements Unbinder {
  private SelectorTimesFragment target;

  @UiThread
  public SelectorTimesFragment_ViewBinding(SelectorTimesFragment target, View source) {
    this.target = target;

    target.timeList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'timeList'", ScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTimesFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeList = null;
  }
}
