/*
 * Attaches the image, label strip, content and title views of a bank row to a BankTypeAdapter
 * holder, and releases them in unbind. Each lookup throws, naming the quoted field, when the id is
 * missing from the row or resolves to another view type. unbind clears its own target reference
 * before the fields, so a second call throws instead of touching a released holder.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;

public class BankTypeAdapter$BankTypeViewHolder_ViewBinding implements Unbinder {
  private BankTypeAdapter.BankTypeViewHolder target;

  @UiThread
  public BankTypeAdapter$BankTypeViewHolder_ViewBinding(
      BankTypeAdapter.BankTypeViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTypeAdapter.BankTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.labels = null;
    target.content = null;
    target.title = null;
  }
}
