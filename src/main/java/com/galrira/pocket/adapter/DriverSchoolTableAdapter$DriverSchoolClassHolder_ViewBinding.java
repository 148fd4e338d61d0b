/*
 * Connects the five TextView fields of a class row holder to the views with matching ids under the
 * row's root, and clears them again on unbind.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DriverSchoolTableAdapter$DriverSchoolClassHolder_ViewBinding implements Unbinder {
  private DriverSchoolTableAdapter.DriverSchoolClassHolder target;

  @UiThread
  public DriverSchoolTableAdapter$DriverSchoolClassHolder_ViewBinding(DriverSchoolTableAdapter.DriverSchoolClassHolder target,
      View source) {
    this.target = target;

    // The lookups run in field order, and any missing or wrongly typed view stops the constructor
    // with an exception.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signUp'", TextView.class);
    target.license_type = Utils.findRequiredViewAsType(source, R.id.license_type, "field 'license_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchoolTableAdapter.DriverSchoolClassHolder target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.price = null;
    target.label = null;
    target.signUp = null;
    target.license_type = null;
  }
}
