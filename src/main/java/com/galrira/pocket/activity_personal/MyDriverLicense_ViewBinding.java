/*
 * Looks up the MyDriverLicense screen's three EditText fields, two TextView fields and submit
 * view, stores them in the activity's fields, and routes taps on submit to the activity's
 * onViewClicked. Any view that is missing or of the wrong class makes the lookup throw an
 * exception that names the field. unbind clears every stored view and the click listener, and may
 * run only once per binding.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyDriverLicense_ViewBinding implements Unbinder {
  private MyDriverLicense target;

  /**
   * Kept apart from target.submit so that unbind can still remove the click listener after it has
   * nulled the activity's fields.
   */
  private View submitView;

  @UiThread
  public MyDriverLicense_ViewBinding(MyDriverLicense target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // view before this runs or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriverLicense_ViewBinding(final MyDriverLicense target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.dangAn = Utils.findRequiredViewAsType(source, R.id.dang_an, "field 'dangAn'", EditText.class);
    target.frisstTime = Utils.findRequiredViewAsType(source, R.id.frisst_time, "field 'frisstTime'", TextView.class);
    target.youxiaoTime = Utils.findRequiredViewAsType(source, R.id.youxiao_time, "field 'youxiaoTime'", TextView.class);
    // Fetched as a plain View first, because the same object both receives the click listener and
    // is cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriverLicense target = this.target;
    // target is read and cleared before the fields, so a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.dangAn = null;
    target.frisstTime = null;
    target.youxiaoTime = null;
    target.submit = null;

    // Removes the anonymous listener, which holds the activity, so the view no longer keeps the
    // activity reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
