/*
 * Wires the image, name and phone views of an OrderCarAdapter row into its holder, as a
 * butterknife Unbinder. The constructor assigns them by id, and unbind nulls them and forgets the
 * holder.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class OrderCarAdapter$OrderCarViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. It becomes null after unbind.
   */
  private OrderCarAdapter.OrderCarViewHolder target;

  @UiThread
  public OrderCarAdapter$OrderCarViewHolder_ViewBinding(OrderCarAdapter.OrderCarViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id or view class does not match the
    // row layout.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarAdapter.OrderCarViewHolder target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.tell = null;
  }
}
