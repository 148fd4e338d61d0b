/*
 * Attaches the five views of an item_school_detail_address row to a CDAdapter holder: the image,
 * name, address and distance views and the add_sub text. unbind releases them again. The
 * constructor throws, naming the quoted field, if any id is missing or has an unexpected type, so
 * the layout must keep all five. unbind nulls its own target first, which makes a repeated call
 * throw.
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

public class CDAdapter$CDViewHolder_ViewBinding implements Unbinder {
  private CDAdapter.CDViewHolder target;

  @UiThread
  public CDAdapter$CDViewHolder_ViewBinding(CDAdapter.CDViewHolder target, View source) {
    this.target = target;

    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", TextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", TextView.class);
    target.addDistance = Utils.findRequiredViewAsType(source, R.id.add_distance, "field 'addDistance'", TextView.class);
    target.addSub = Utils.findRequiredViewAsType(source, R.id.add_sub, "field 'addSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CDAdapter.CDViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
    target.addName = null;
    target.addAddress = null;
    target.addDistance = null;
    target.addSub = null;
  }
}
