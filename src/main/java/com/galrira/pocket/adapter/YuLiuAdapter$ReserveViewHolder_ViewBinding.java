/*
 * Wires the views of one reserve time-slot row into the fields of a
 * YuLiuAdapter.ReserveViewHolder, and later releases them. The constructor finds each view in the
 * row layout by id and casts it to the field's type. findRequiredViewAsType fails with an error
 * quoting the field description when a view is missing. unbind clears the stored holder and every
 * field it set, and it may run only once.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.ScrollGridView;

public class YuLiuAdapter$ReserveViewHolder_ViewBinding implements Unbinder {
  private YuLiuAdapter.ReserveViewHolder target;

  @UiThread
  public YuLiuAdapter$ReserveViewHolder_ViewBinding(YuLiuAdapter.ReserveViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.timeSection = Utils.findRequiredViewAsType(source, R.id.time_section, "field 'timeSection'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.orderBt = Utils.findRequiredViewAsType(source, R.id.order_bt, "field 'orderBt'", TextView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuLiuAdapter.ReserveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a repeated unbind hits the null check
    // above and throws.
    this.target = null;

    target.img = null;
    target.timeSection = null;
    target.times = null;
    target.orderBt = null;
    target.itemParent = null;
    target.list = null;
  }
}
