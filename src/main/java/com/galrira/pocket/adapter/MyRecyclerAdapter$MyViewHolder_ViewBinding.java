/*
 * Ties the six views of a MyRecyclerAdapter row to the holder's fields, and releases them again,
 * as a butterknife Unbinder. The constructor fills each field from the row view by id. unbind
 * drops the holder reference and nulls every field, and it can run only once.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * cleared binding is recognised.
   */
  private MyRecyclerAdapter.MyViewHolder target;

  @UiThread
  public MyRecyclerAdapter$MyViewHolder_ViewBinding(MyRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, naming the field in the message. The layout and the holder's field types
    // must therefore agree.
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", LinearLayout.class);
    target.timeSection = Utils.findRequiredViewAsType(source, R.id.time_section, "field 'timeSection'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    target.orderBt = Utils.findRequiredViewAsType(source, R.id.order_bt, "field 'orderBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecyclerAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding must be
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemParent = null;
    target.timeSection = null;
    target.times = null;
    target.timeLong = null;
    target.subText = null;
    target.orderBt = null;
  }
}
