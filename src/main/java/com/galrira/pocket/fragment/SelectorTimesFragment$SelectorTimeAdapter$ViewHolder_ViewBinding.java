/*
 * Connects one time-slot row holder to its row view. The constructor looks up five TextViews by id
 * inside the given row and stores them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorTimesFragment$SelectorTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorTimesFragment.SelectorTimeAdapter.ViewHolder target;

  /**
   * Every lookup is a required one, so a row layout missing any of the five ids fails here rather
   * than leaving a null field for the adapter's getView to hit.
   */
  @UiThread
  public SelectorTimesFragment$SelectorTimeAdapter$ViewHolder_ViewBinding(SelectorTimesFragment.SelectorTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeSection = Utils.findRequiredViewAsType(source, R.id.time_section, "field 'timeSection'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    target.orderBt = Utils.findRequiredViewAsType(source, R.id.order_bt, "field 'orderBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTimesFragment.SelectorTimeAdapter.ViewHolder target = this.target;
    // The binder can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call take the throwing branch above.
    this.target = null;

    target.timeSection = null;
    target.times = null;
    target.timeLong = null;
    target.subText = null;
    target.orderBt = null;
  }
}
