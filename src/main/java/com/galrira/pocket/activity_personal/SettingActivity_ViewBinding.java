/*
 * Binds SettingActivity's text and layout views to its fields by id and sends clicks from seven
 * targets to the single onViewClicked, which switches on the view id. The seven are the phone,
 * email, QQ, WeChat and change-password rows, the logout button and the back button. The
 * constructor throws if any required view is missing or has the wrong type. unbind nulls every
 * field and detaches every listener, and it may run only once.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * These click-target views are kept only so unbind can remove their listeners.
   */
  private View tellRlView;
  private View mailboxRlView;
  private View qqRlView;
  private View wxRlView;
  private View changePsRlView;
  private View exitLogonView;
  private View goBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the lookup root, which needs setContentView to have run first, as
    // SettingActivity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tell_rl, "field 'tellRl' and method 'onViewClicked'");
    target.tellRl = Utils.castView(view, R.id.tell_rl, "field 'tellRl'", RelativeLayout.class);
    tellRlView = view;
    // Each listener passes the clicked view to onViewClicked. The debouncing base class suppresses
    // clicks that arrive in immediate succession, which keeps a quick double tap on logout or back
    // from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mailbox = Utils.findRequiredViewAsType(source, R.id.mailbox, "field 'mailbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mailbox_rl, "field 'mailboxRl' and method 'onViewClicked'");
    target.mailboxRl = Utils.castView(view, R.id.mailbox_rl, "field 'mailboxRl'", RelativeLayout.class);
    mailboxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qq_rl, "field 'qqRl' and method 'onViewClicked'");
    target.qqRl = Utils.castView(view, R.id.qq_rl, "field 'qqRl'", RelativeLayout.class);
    qqRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wat = Utils.findRequiredViewAsType(source, R.id.wat, "field 'wat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wx_rl, "field 'wxRl' and method 'onViewClicked'");
    target.wxRl = Utils.castView(view, R.id.wx_rl, "field 'wxRl'", RelativeLayout.class);
    wxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.changePass = Utils.findRequiredViewAsType(source, R.id.change_pass, "field 'changePass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_ps_rl, "field 'changePsRl' and method 'onViewClicked'");
    target.changePsRl = Utils.castView(view, R.id.change_ps_rl, "field 'changePsRl'", RelativeLayout.class);
    changePsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_logon, "field 'exitLogon' and method 'onViewClicked'");
    target.exitLogon = Utils.castView(view, R.id.exit_logon, "field 'exitLogon'", Button.class);
    exitLogonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // title is only a field, while goBack also gets a listener, because clicking it runs the same
    // path as the back key.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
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
    SettingActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.tell = null;
    target.tellRl = null;
    target.mailbox = null;
    target.mailboxRl = null;
    target.qq = null;
    target.qqRl = null;
    target.wat = null;
    target.wxRl = null;
    target.changePass = null;
    target.changePsRl = null;
    target.exitLogon = null;
    target.title = null;
    target.goBack = null;

    // Each listener holds the target captured in the constructor, so it is detached here as well
    // as nulled.
    tellRlView.setOnClickListener(null);
    tellRlView = null;
    mailboxRlView.setOnClickListener(null);
    mailboxRlView = null;
    qqRlView.setOnClickListener(null);
    qqRlView = null;
    wxRlView.setOnClickListener(null);
    wxRlView = null;
    changePsRlView.setOnClickListener(null);
    changePsRlView = null;
    exitLogonView.setOnClickListener(null);
    exitLogonView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
