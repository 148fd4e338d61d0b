/*
 * Connects one list row's three text views to its holder's fields, and later detaches them. The
 * constructor looks up each view by id inside the row's root view and assigns it. Unbind clears
 * the holder reference first and then nulls each field.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class StuClassDetailActivity$XiaoFeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StuClassDetailActivity.XiaoFeiAdapter.ViewHolder target;

  @UiThread
  public StuClassDetailActivity$XiaoFeiAdapter$ViewHolder_ViewBinding(StuClassDetailActivity.XiaoFeiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is not a
    // TextView, so a row layout without any of these ids fails here, at bind time.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuClassDetailActivity.XiaoFeiAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.price = null;
  }
}
