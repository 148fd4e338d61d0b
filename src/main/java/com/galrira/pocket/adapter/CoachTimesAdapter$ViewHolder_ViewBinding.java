/*
 * Wires the five TextView fields of a CoachTimesAdapter row holder to the views with matching ids
 * in the inflated row, and clears them again on unbind. The constructor does every lookup once.
 * Unbind works only once, because a second call finds target already null and throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CoachTimesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoachTimesAdapter.ViewHolder target;

  @UiThread
  public CoachTimesAdapter$ViewHolder_ViewBinding(CoachTimesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView, and
    // the quoted string names the field in that error.
    target.timeSection = Utils.findRequiredViewAsType(source, R.id.time_section, "field 'timeSection'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    target.orderBt = Utils.findRequiredViewAsType(source, R.id.order_bt, "field 'orderBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachTimesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSection = null;
    target.times = null;
    target.timeLong = null;
    target.subText = null;
    target.orderBt = null;
  }
}
