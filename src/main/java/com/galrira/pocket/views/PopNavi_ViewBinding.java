/*
 * Binds PopNavi's three LinearLayout fields to the views with matching ids in the inflated layout.
 * findRequiredViewAsType fails if any id is missing or has the wrong type. unbind sets the fields
 * back to null, and a second unbind throws IllegalStateException.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PopNavi_ViewBinding implements Unbinder {
  private PopNavi target;

  @UiThread
  public PopNavi_ViewBinding(PopNavi target, View source) {
    this.target = target;

    target.gaode = Utils.findRequiredViewAsType(source, R.id.gaode, "field 'gaode'", LinearLayout.class);
    target.baidu = Utils.findRequiredViewAsType(source, R.id.baidu, "field 'baidu'", LinearLayout.class);
    target.popEvaluatLl = Utils.findRequiredViewAsType(source, R.id.pop_evaluat_ll, "field 'popEvaluatLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopNavi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later unbind hits the check
    // above.
    this.target = null;

    target.gaode = null;
    target.baidu = null;
    target.popEvaluatLl = null;
  }
}
