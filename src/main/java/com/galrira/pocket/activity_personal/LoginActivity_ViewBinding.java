/*
 * Binds LoginActivity's seven view fields and sends clicks on six views to its single
 * onViewClicked handler through debouncing listeners. The zc view has no field and is bound only
 * for its click. The one-argument constructor searches the window's decor view, so it must run
 * after the activity has set its content view. Each lookup fails if the id is missing or the view
 * has the wrong type. unbind nulls the activity's fields, then detaches every stored listener, and
 * may be called only once.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetClick;

  private View loginBtClick;

  private View qqClick;

  private View codeLoginClick;

  private View wxloginClick;

  /**
   * zc has no matching field in LoginActivity, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View zcClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for the
    // views that take no click.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    forgetClick = view;
    // Each listener calls the same onViewClicked, which tells the views apart by id. The
    // debouncing drops a second click that arrives before the first has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = Utils.castView(view, R.id.qq, "field 'qq'", ImageView.class);
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'codeLogin' and method 'onViewClicked'");
    target.codeLogin = Utils.castView(view, R.id.code_login, "field 'codeLogin'", ImageView.class);
    codeLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxlogin, "field 'wxlogin' and method 'onViewClicked'");
    target.wxlogin = Utils.castView(view, R.id.wxlogin, "field 'wxlogin'", ImageView.class);
    wxloginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field is bound for zc.
    view = Utils.findRequiredView(source, R.id.zc, "method 'onViewClicked'");
    zcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws here instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pass = null;
    target.forget = null;
    target.loginBt = null;
    target.qq = null;
    target.codeLogin = null;
    target.wxlogin = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity through the
    // final target parameter.
    forgetClick.setOnClickListener(null);
    forgetClick = null;
    loginBtClick.setOnClickListener(null);
    loginBtClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    codeLoginClick.setOnClickListener(null);
    codeLoginClick = null;
    wxloginClick.setOnClickListener(null);
    wxloginClick = null;
    zcClick.setOnClickListener(null);
    zcClick = null;
  }
}
