/*
 * Binds the fragment's recyclerview field to the view with id recyclerview and clears it again on
 * unbind; a second unbind throws.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.LoadMoreRecyclerview;

public class CarCurrencyGoodsFragment_ViewBinding implements Unbinder {
  private CarCurrencyGoodsFragment target;

  @UiThread
  public CarCurrencyGoodsFragment_ViewBinding(CarCurrencyGoodsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or if the view found is not a LoadMoreRecyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LoadMoreRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCurrencyGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.recyclerview = null;
  }
}
