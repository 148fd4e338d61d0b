/*
 * Looks up the six views of a time-slot row by id inside source and stores them in the
 * ReserveViewHolder fields. unbind later sets every one of them back to null so the holder no
 * longer points at the layout. The lookups happen once, in the constructor, and unbind may run
 * only once after that.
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

public class CoachOrderCarReserveAdapter$ReserveViewHolder_ViewBinding implements Unbinder {
  private CoachOrderCarReserveAdapter.ReserveViewHolder target;

  @UiThread
  public CoachOrderCarReserveAdapter$ReserveViewHolder_ViewBinding(
      CoachOrderCarReserveAdapter.ReserveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class. A row layout missing any of these ids therefore fails at bind time
    // rather than later, when a field is first used.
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
    CoachOrderCarReserveAdapter.ReserveViewHolder target = this.target;
    // A repeat call finds target already cleared by the first unbind and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.timeSection = null;
    target.times = null;
    target.orderBt = null;
    target.itemParent = null;
    target.list = null;
  }
}
