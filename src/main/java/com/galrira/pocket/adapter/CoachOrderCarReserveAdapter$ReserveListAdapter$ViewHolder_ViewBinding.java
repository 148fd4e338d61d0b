/*
 * Wires the three TextViews of a student row holder to the views with matching ids inside source,
 * and lets unbind drop those references again; unbind can run only once after the constructor.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CoachOrderCarReserveAdapter$ReserveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoachOrderCarReserveAdapter.ReserveListAdapter.ViewHolder target;

  @UiThread
  public CoachOrderCarReserveAdapter$ReserveListAdapter$ViewHolder_ViewBinding(
      CoachOrderCarReserveAdapter.ReserveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source has no view with that id or the view is
    // not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderCarReserveAdapter.ReserveListAdapter.ViewHolder target = this.target;
    // Because target is set to null before the fields, a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tell = null;
    target.card = null;
  }
}
