/*
 * Binds the picker's six view fields to the views with matching ids, using ButterKnife
 * required-view lookups that throw if a view is missing or has another type. unbind sets all six
 * fields back to null.
 */
package com.galrira.pocket.citypicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyCityPickerView_ViewBinding implements Unbinder {
  private MyCityPickerView target;

  @UiThread
  public MyCityPickerView_ViewBinding(MyCityPickerView target) {
    // Uses the picker itself as the source root, so the lookups search its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public MyCityPickerView_ViewBinding(MyCityPickerView target, View source) {
    this.target = target;

    target.diss = Utils.findRequiredViewAsType(source, R.id.diss, "field 'diss'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.shen = Utils.findRequiredViewAsType(source, R.id.shen, "field 'shen'", RecyclerView.class);
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", RecyclerView.class);
    target.qu = Utils.findRequiredViewAsType(source, R.id.qu, "field 'qu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCityPickerView target = this.target;
    // Unbinding twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diss = null;
    target.title = null;
    target.sure = null;
    target.shen = null;
    target.shi = null;
    target.qu = null;
  }
}
