/*
 * Assigns the ten annotated fields of CheckInThreeActivity from views looked up by id: two
 * EditTexts, five LinearLayout rows, one ImageView and two TextViews. unbind sets each of them
 * back to null. The one-argument constructor searches the activity's window decor view, and the
 * two-argument form accepts any root view. Every lookup is required, so the layout must contain
 * all ten ids with matching view types.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CheckInThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind nulls it, and a second unbind then throws.
   */
  private CheckInThreeActivity target;

  @UiThread
  public CheckInThreeActivity_ViewBinding(CheckInThreeActivity target) {
    // Needs the content view to be set before it runs, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInThreeActivity_ViewBinding(CheckInThreeActivity target, View source) {
    // Each required lookup fails with the quoted field description as its label if the id is
    // missing or the view is not of the given class.
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.shengLl = Utils.findRequiredViewAsType(source, R.id.sheng_ll, "field 'shengLl'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.shiLl = Utils.findRequiredViewAsType(source, R.id.shi_ll, "field 'shiLl'", LinearLayout.class);
    target.xzLl = Utils.findRequiredViewAsType(source, R.id.xz_ll, "field 'xzLl'", LinearLayout.class);
    target.zhizaoLl = Utils.findRequiredViewAsType(source, R.id.zhizao_ll, "field 'zhizaoLl'", LinearLayout.class);
    target.imgZhizhao = Utils.findRequiredViewAsType(source, R.id.img_zhizhao, "field 'imgZhizhao'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInThreeActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields again after the activity
    // may have rebound them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call reaches the check above.
    this.target = null;

    target.nameEdit = null;
    target.shengLl = null;
    target.phoneEdit = null;
    target.shiLl = null;
    target.xzLl = null;
    target.zhizaoLl = null;
    target.imgZhizhao = null;
    target.phone = null;
    target.phoneLl = null;
    target.submit = null;
  }
}
