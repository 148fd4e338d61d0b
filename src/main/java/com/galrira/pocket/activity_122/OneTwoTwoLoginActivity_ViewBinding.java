/*
 * Fills the seven view fields of a OneTwoTwoLoginActivity by looking each up by id in its layout:
 * the header image, the add text and its container, the id card and password inputs, the login
 * button and the back container. unbind sets each field to null. No listeners are attached here,
 * since the activity adds its own.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class OneTwoTwoLoginActivity_ViewBinding implements Unbinder {
  private OneTwoTwoLoginActivity target;

  @UiThread
  public OneTwoTwoLoginActivity_ViewBinding(OneTwoTwoLoginActivity target) {
    // The default root is the window's decor view, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTwoTwoLoginActivity_ViewBinding(OneTwoTwoLoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view's class
    // does not match.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.addSelectorLl = Utils.findRequiredViewAsType(source, R.id.add_selector_ll, "field 'addSelectorLl'", LinearLayout.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'loginBt'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTwoTwoLoginActivity target = this.target;
    // Throws on a repeated unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.addText = null;
    target.addSelectorLl = null;
    target.editIdCard = null;
    target.editPass = null;
    target.loginBt = null;
    target.back = null;
  }
}
