/*
 * Fills the four counter TextViews of the customer-list header holder from its row view and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor locates this class by name, so the
 * holder's field names and this class must change together.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyCustomerAdapter$CustomerHeaderViewHolder_ViewBinding implements Unbinder {
  private MyCustomerAdapter.CustomerHeaderViewHolder target;

  @UiThread
  public MyCustomerAdapter$CustomerHeaderViewHolder_ViewBinding(
      MyCustomerAdapter.CustomerHeaderViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw, so the header layout
    // must define all four ids.
    target.stuCount = Utils.findRequiredViewAsType(source, R.id.stu_count, "field 'stuCount'", TextView.class);
    target.stuAddCount = Utils.findRequiredViewAsType(source, R.id.stu_add_count, "field 'stuAddCount'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderAddCount = Utils.findRequiredViewAsType(source, R.id.order_add_count, "field 'orderAddCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerAdapter.CustomerHeaderViewHolder target = this.target;
    // A binding can be released only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuCount = null;
    target.stuAddCount = null;
    target.orderCount = null;
    target.orderAddCount = null;
  }
}
