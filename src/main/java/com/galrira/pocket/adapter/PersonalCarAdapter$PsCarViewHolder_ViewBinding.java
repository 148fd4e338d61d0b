/*
 * Sets the image, name and price views of a PersonalCarAdapter row on its holder, as a butterknife
 * Unbinder. The constructor resolves them by id, and unbind nulls them and the holder reference
 * once.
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

public class PersonalCarAdapter$PsCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor. A null value means this binding has been released.
   */
  private PersonalCarAdapter.PsCarViewHolder target;

  @UiThread
  public PersonalCarAdapter$PsCarViewHolder_ViewBinding(PersonalCarAdapter.PsCarViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the found view is not of the requested class,
    // naming the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCarAdapter.PsCarViewHolder target = this.target;
    // Repeated unbind is rejected with an exception, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.price = null;
  }
}
