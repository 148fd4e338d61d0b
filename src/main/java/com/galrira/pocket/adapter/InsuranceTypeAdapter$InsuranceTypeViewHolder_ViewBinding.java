/*
 * Connects an InsuranceTypeAdapter.InsuranceTypeViewHolder to its six item views. The constructor
 * finds the image and five text views by id in source and stores them in the holder, and unbind
 * clears them. The holder's constructor creates this object through ButterKnife.bind, so the
 * fields are set before the adapter binds any data.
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

public class InsuranceTypeAdapter$InsuranceTypeViewHolder_ViewBinding implements Unbinder {
  private InsuranceTypeAdapter.InsuranceTypeViewHolder target;

  @UiThread
  public InsuranceTypeAdapter$InsuranceTypeViewHolder_ViewBinding(
      InsuranceTypeAdapter.InsuranceTypeViewHolder target, View source) {
    this.target = target;

    // All six ids must exist in the item layout with these types, or the lookup throws and the
    // holder cannot be built.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceTypeAdapter.InsuranceTypeViewHolder target = this.target;
    // target serves as the bound flag: once it is cleared, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.price = null;
    target.time = null;
    target.submit = null;
  }
}
