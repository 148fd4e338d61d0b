/*
 * Connects ForgetPassActivity's fields to views in its layout and routes its clicks. The
 * constructor looks up the phone field, the code field and the two password inputs, plus the
 * get-code and confirm controls, and stores each one on the activity. It attaches debounced
 * listeners that send both clicks to the same onViewClicked. The two clickable views are also kept
 * here so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Kept only so that unbind can remove the listener. The activity's own getCode field is nulled
   * separately.
   */
  private View viewGetCode;

  private View viewSureBt;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type, so a layout change fails at bind
    // time rather than later.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'newPass'", EditText.class);
    target.rePass = Utils.findRequiredViewAsType(source, R.id.re_pass, "field 'rePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onViewClicked'");
    target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", Button.class);
    viewSureBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.verificationCode = null;
    target.getCode = null;
    target.newPass = null;
    target.rePass = null;
    target.sureBt = null;

    // Removing the listeners stops a retained view from calling back into a released activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSureBt.setOnClickListener(null);
    viewSureBt = null;
  }
}
