/*
 * Binds the single text view of a hot-city grid cell into the grid's ViewHolder, and clears it on
 * unbind, which may run only once.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CitySelectorAdapter$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitySelectorAdapter.GridAdapter.ViewHolder target;

  @UiThread
  public CitySelectorAdapter$GridAdapter$ViewHolder_ViewBinding(
      CitySelectorAdapter.GridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated cell has no hot_city view or it is not a TextView.
    target.hot_city = Utils.findRequiredViewAsType(source, R.id.hot_city, "field 'hot_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectorAdapter.GridAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_city = null;
  }
}
