/*
 * Assigns the ten annotated fields of CheckInTwoActivity from views looked up by id: three
 * EditTexts, four LinearLayout rows and three TextViews. unbind sets each of them back to null.
 * The one-argument constructor searches the activity's window decor view, and the two-argument
 * form searches a given root. Every lookup is required, so the layout must contain all ten ids
 * with matching view types.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CheckInTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind. A null value means the fields have already been
   * cleared.
   */
  private CheckInTwoActivity target;

  @UiThread
  public CheckInTwoActivity_ViewBinding(CheckInTwoActivity target) {
    // Uses the whole window as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTwoActivity_ViewBinding(CheckInTwoActivity target, View source) {
    // Each field is set from a required lookup that fails with its quoted field description as the
    // label if the view is absent or of another class.
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.shengLl = Utils.findRequiredViewAsType(source, R.id.sheng_ll, "field 'shengLl'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.shiLl = Utils.findRequiredViewAsType(source, R.id.shi_ll, "field 'shiLl'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
    target.quLl = Utils.findRequiredViewAsType(source, R.id.qu_ll, "field 'quLl'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTwoActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call sees null and reaches the check above.
    this.target = null;

    target.nameEdit = null;
    target.shengLl = null;
    target.phoneEdit = null;
    target.shiLl = null;
    target.code = null;
    target.getCode = null;
    target.quLl = null;
    target.phone = null;
    target.phoneLl = null;
    target.submit = null;
  }
}
