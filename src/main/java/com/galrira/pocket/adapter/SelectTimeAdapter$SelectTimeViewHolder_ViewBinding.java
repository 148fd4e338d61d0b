/*
 * Generated ButterKnife binder for a day row in the time picker. It fills six views by id: the
 * date text, the arrow, the slot grid, the clickable header layout, the card that wraps the grid,
 * and the empty-day message. unbind nulls them all and then refuses to run again.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.ScrollGridView;

public class SelectTimeAdapter$SelectTimeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private SelectTimeAdapter.SelectTimeViewHolder target;

  @UiThread
  public SelectTimeAdapter$SelectTimeViewHolder_ViewBinding(
      SelectTimeAdapter.SelectTimeViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // grid must be a ScrollGridView in the layout, or the typed lookup fails.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", ScrollGridView.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    // The field named textView is bound to R.id.cant_mms; SelectTimeAdapter toggles it to show
    // when a day has no slots.
    target.textView = Utils.findRequiredViewAsType(source, R.id.cant_mms, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeAdapter.SelectTimeViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.arrow = null;
    target.grid = null;
    target.time_ll = null;
    target.cardView = null;
    target.textView = null;
  }
}
