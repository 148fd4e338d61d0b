/*
 * Assigns the six TextView fields of StuMyClassAdapter.StuViewHolder from a row view and nulls
 * them on unbind. ButterKnife.bind in the holder constructor reaches this class through the
 * holder's class name.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class StuMyClassAdapter$StuViewHolder_ViewBinding implements Unbinder {
  private StuMyClassAdapter.StuViewHolder target;

  @UiThread
  public StuMyClassAdapter$StuViewHolder_ViewBinding(StuMyClassAdapter.StuViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here, and the quoted field name appears in the
    // error.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.timeLengh = Utils.findRequiredViewAsType(source, R.id.time_lengh, "field 'timeLengh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMyClassAdapter.StuViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.date = null;
    target.mileage = null;
    target.times = null;
    target.price = null;
    target.timeLengh = null;
  }
}
