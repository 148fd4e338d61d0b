/*
 * Attaches the single image view of a car photo row to a CarShowImgAdapter holder and clears it in
 * unbind. The lookup throws, naming the quoted field, if the row has no ImageView under that id. A
 * second unbind throws because the target is already cleared.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CarShowImgAdapter$CarShowViewHolder_ViewBinding implements Unbinder {
  private CarShowImgAdapter.CarShowViewHolder target;

  @UiThread
  public CarShowImgAdapter$CarShowViewHolder_ViewBinding(CarShowImgAdapter.CarShowViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShowImgAdapter.CarShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
