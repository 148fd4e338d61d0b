/*
 * Attaches the title and address text views of an address row to an AddressPOIAdapter holder, and
 * releases them in unbind. A missing or wrongly typed view makes the constructor throw, naming the
 * quoted field. unbind throws if the bindings were already cleared.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class AddressPOIAdapter$AddressPOIViewHolder_ViewBinding implements Unbinder {
  private AddressPOIAdapter.AddressPOIViewHolder target;

  @UiThread
  public AddressPOIAdapter$AddressPOIViewHolder_ViewBinding(
      AddressPOIAdapter.AddressPOIViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPOIAdapter.AddressPOIViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
  }
}
