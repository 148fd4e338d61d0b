/*
 * Binds RegistActivity's views to its fields by id and sends clicks on the code button and the
 * register button to onViewClicked. The constructor throws if a required view is missing or has
 * the wrong type. unbind clears the fields and detaches both listeners, and it may run only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View getCodeView;
  private View registBtView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set;
    // RegistActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // The debouncing base class suppresses clicks that arrive in immediate succession, so a quick
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    target.rePass = Utils.findRequiredViewAsType(source, R.id.re_pass, "field 'rePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_bt, "field 'registBt' and method 'onViewClicked'");
    target.registBt = Utils.castView(view, R.id.regist_bt, "field 'registBt'", Button.class);
    registBtView = view;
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
    RegistActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.getCode = null;
    target.verificationCode = null;
    target.pass = null;
    target.rePass = null;
    target.registBt = null;

    // These views are kept only so their listeners can be removed; each listener holds a reference
    // to the target activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registBtView.setOnClickListener(null);
    registBtView = null;
  }
}
