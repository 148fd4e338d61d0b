/*
 * Connects LoginYanZhengMaActivity's annotated fields to views found by id in a source view, and
 * sends clicks on get_code, login, pass_login, pass_login_text and regist to its onViewClicked
 * through DebouncingOnClickListener. Each view given a listener is kept in a field so unbind can
 * detach the listener later. unbind also clears the activity's fields and the target, and calling
 * it a second time throws IllegalStateException.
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

public class LoginYanZhengMaActivity_ViewBinding implements Unbinder {
  private LoginYanZhengMaActivity target;

  private View getCodeView;
  private View loginView;
  private View passLoginView;
  private View passLoginTextView;
  private View registView;

  @UiThread
  public LoginYanZhengMaActivity_ViewBinding(LoginYanZhengMaActivity target) {
    // Uses the window's decor view as the source, so the whole layout is searched; setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginYanZhengMaActivity_ViewBinding(final LoginYanZhengMaActivity target, View source) {
    this.target = target;

    View view;
    // A view that is absent or of the wrong type causes a failure that includes the quoted
    // description.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    // The view is looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_login, "field 'passLogin' and method 'onViewClicked'");
    target.passLogin = Utils.castView(view, R.id.pass_login, "field 'passLogin'", TextView.class);
    passLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yhxy = Utils.findRequiredViewAsType(source, R.id.yhxy, "field 'yhxy'", TextView.class);
    target.yszc = Utils.findRequiredViewAsType(source, R.id.yszc, "field 'yszc'", TextView.class);
    // This view gets no field, only a listener; the stored reference exists only so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.pass_login_text, "method 'onViewClicked'");
    passLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "method 'onViewClicked'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginYanZhengMaActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before anything else is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.codeEdit = null;
    target.getCode = null;
    target.login = null;
    target.passLogin = null;
    target.yhxy = null;
    target.yszc = null;

    // Removing the listeners breaks the link from the views back to the activity through
    // target.onViewClicked.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    passLoginView.setOnClickListener(null);
    passLoginView = null;
    passLoginTextView.setOnClickListener(null);
    passLoginTextView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
