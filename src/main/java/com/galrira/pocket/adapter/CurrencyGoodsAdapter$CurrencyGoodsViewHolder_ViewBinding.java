/*
 * Binds the image field and the two text fields of a CurrencyGoodsAdapter holder to the views with
 * matching ids in an item view, and nulls them on unbind. Unbinding twice throws, because the
 * first call clears target.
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

public class CurrencyGoodsAdapter$CurrencyGoodsViewHolder_ViewBinding implements Unbinder {
  private CurrencyGoodsAdapter.CurrencyGoodsViewHolder target;

  @UiThread
  public CurrencyGoodsAdapter$CurrencyGoodsViewHolder_ViewBinding(
      CurrencyGoodsAdapter.CurrencyGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing in source or the view has a different type, citing
    // the quoted field name.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyGoodsAdapter.CurrencyGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.price = null;
  }
}
