/*
 * Looks up the three text views of one deduction row inside the given row view, stores them in the
 * holder's fields, and clears those fields again on unbind.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MoNiDoActivity$ShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoNiDoActivity.ShowAdapter.ViewHolder target;

  @UiThread
  public MoNiDoActivity$ShowAdapter$ViewHolder_ViewBinding(MoNiDoActivity.ShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.kf = Utils.findRequiredViewAsType(source, R.id.kf, "field 'kf'", TextView.class);
    target.yy = Utils.findRequiredViewAsType(source, R.id.yy, "field 'yy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiDoActivity.ShowAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once;
    // target is cleared before the fields so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xm = null;
    target.kf = null;
    target.yy = null;
  }
}
