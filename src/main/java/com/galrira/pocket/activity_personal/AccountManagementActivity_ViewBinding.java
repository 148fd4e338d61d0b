/*
 * Connects two views of AccountManagementActivity, R.id.change_pass and R.id.setting, so that a
 * click on either one calls the activity's onViewClicked with the clicked view. unbind later
 * removes both listeners. The one-argument constructor searches the activity's whole window, while
 * the two-argument one searches under any root view it is given. unbind may run only once per
 * instance, because a second call throws.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  /**
   * Kept so that unbind can remove the listener from the change_pass view; the field after it
   * plays the same role for the setting view.
   */
  private View view2131297202;

  private View view2131297209;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // The decor view is the root of the activity's window, so both ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent under source, so a
    // layout without change_pass fails here at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.change_pass, "method 'onViewClicked'");
    view2131297202 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    view2131297209 = view;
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
    AccountManagementActivity target = this.target;
    // A null target means unbind has already run, so the view fields are already null and must not
    // be touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the listeners, so any later unbind call reaches the throw above.
    this.target = null;

    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
  }
}
