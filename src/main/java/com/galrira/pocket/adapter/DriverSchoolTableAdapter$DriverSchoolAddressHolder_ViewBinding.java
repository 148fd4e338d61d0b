/*
 * Connects each view field of an address row holder to the view with the matching id under the
 * row's root, and later clears those fields. The constructor looks up all five views at once, and
 * unbind releases them again.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DriverSchoolTableAdapter$DriverSchoolAddressHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private DriverSchoolTableAdapter.DriverSchoolAddressHolder target;

  @UiThread
  public DriverSchoolTableAdapter$DriverSchoolAddressHolder_ViewBinding(DriverSchoolTableAdapter.DriverSchoolAddressHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not the requested
    // ImageView or TextView.
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", TextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", TextView.class);
    target.addDistance = Utils.findRequiredViewAsType(source, R.id.add_distance, "field 'addDistance'", TextView.class);
    target.addSub = Utils.findRequiredViewAsType(source, R.id.add_sub, "field 'addSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchoolTableAdapter.DriverSchoolAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
    target.addName = null;
    target.addAddress = null;
    target.addDistance = null;
    target.addSub = null;
  }
}
