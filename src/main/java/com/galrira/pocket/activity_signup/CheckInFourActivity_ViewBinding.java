/*
 * Assigns CheckInFourActivity's three annotated fields, a TextView, a LinearLayout row and the
 * submit TextView, from views looked up by id, and nulls them on unbind. As with the other
 * bindings, a lookup fails with the quoted field description if an id is absent or the view has
 * another type.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CheckInFourActivity_ViewBinding implements Unbinder {
  /**
   * The non-null value marks live bindings. unbind sets it to null, which makes any later unbind
   * throw.
   */
  private CheckInFourActivity target;

  @UiThread
  public CheckInFourActivity_ViewBinding(CheckInFourActivity target) {
    // Uses the window's decor view as the root, so it expects the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInFourActivity_ViewBinding(CheckInFourActivity target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInFourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated call hits the check
    // above.
    this.target = null;

    target.phone = null;
    target.phoneLl = null;
    target.submit = null;
  }
}
