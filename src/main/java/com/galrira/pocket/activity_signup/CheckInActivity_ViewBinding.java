/*
 * Fills each annotated field of CheckInActivity with the view whose id matches, and sets those
 * fields back to null on unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument constructor searches any root it is given. The quoted field
 * description is the label used in the lookup's error if a view is missing or has the wrong type.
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

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * Stays set between binding and unbind, and is nulled by unbind; a null value here means the
   * fields have already been cleared.
   */
  private CheckInActivity target;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root, so it
    // needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    target.sheng = Utils.findRequiredViewAsType(source, R.id.sheng, "field 'sheng'", TextView.class);
    target.shengLl = Utils.findRequiredViewAsType(source, R.id.sheng_ll, "field 'shengLl'", LinearLayout.class);
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", TextView.class);
    target.shiLl = Utils.findRequiredViewAsType(source, R.id.shi_ll, "field 'shiLl'", LinearLayout.class);
    target.qu = Utils.findRequiredViewAsType(source, R.id.qu, "field 'qu'", TextView.class);
    target.quLl = Utils.findRequiredViewAsType(source, R.id.qu_ll, "field 'quLl'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above.
    this.target = null;

    target.sheng = null;
    target.shengLl = null;
    target.shi = null;
    target.shiLl = null;
    target.qu = null;
    target.quLl = null;
    target.phone = null;
    target.phoneLl = null;
    target.submit = null;
  }
}
