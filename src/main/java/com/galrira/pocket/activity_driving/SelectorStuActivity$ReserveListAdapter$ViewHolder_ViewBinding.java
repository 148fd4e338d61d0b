/*
 * Binds the name, phone, sex and checkbox views of one inflated student row into a ViewHolder, and
 * clears them again. The constructor looks up each view by id in the row and casts it; ButterKnife
 * throws when a view is missing or has the wrong type. unbind nulls the same four fields and may
 * run only once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorStuActivity$ReserveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorStuActivity.ReserveListAdapter.ViewHolder target;

  @UiThread
  public SelectorStuActivity$ReserveListAdapter$ViewHolder_ViewBinding(SelectorStuActivity.ReserveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorStuActivity.ReserveListAdapter.ViewHolder target = this.target;
    // The target reference serves as the bound flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tell = null;
    target.sex = null;
    target.box = null;
  }
}
