/*
 * Connects the single introduction TextView of a holder to the view with id reduce under the row's
 * root, and clears it on unbind.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DriverSchoolTableAdapter$DriverSchoolReduceHolder_ViewBinding implements Unbinder {
  private DriverSchoolTableAdapter.DriverSchoolReduceHolder target;

  @UiThread
  public DriverSchoolTableAdapter$DriverSchoolReduceHolder_ViewBinding(DriverSchoolTableAdapter.DriverSchoolReduceHolder target,
      View source) {
    this.target = target;

    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchoolTableAdapter.DriverSchoolReduceHolder target = this.target;
    // Target is nulled just below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reduce = null;
  }
}
