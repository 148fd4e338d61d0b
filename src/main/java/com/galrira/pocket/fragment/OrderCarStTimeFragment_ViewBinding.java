/*
 * Binds a RecyclerView and a PtrMyFragmeLayout from the fragment's view to its two fields, and
 * unbind sets both back to null.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class OrderCarStTimeFragment_ViewBinding implements Unbinder {
  private OrderCarStTimeFragment target;

  @UiThread
  public OrderCarStTimeFragment_ViewBinding(OrderCarStTimeFragment target, View source) {
    // Kept until unbind clears it; a null value means the bindings are already released.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarStTimeFragment target = this.target;
    // A second unbind throws, since the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ptrFresh = null;
  }
}
