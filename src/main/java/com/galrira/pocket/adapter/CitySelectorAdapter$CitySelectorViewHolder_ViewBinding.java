/*
 * Looks up the five views of a city-picker row and stores them in the holder: hot-city grid, its
 * container, letter header, city name and divider line. Each lookup fails with an error naming the
 * field if the id is absent or the view has another type. unbind sets the fields to null once and
 * throws if called again.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.ScrollGridView;

public class CitySelectorAdapter$CitySelectorViewHolder_ViewBinding implements Unbinder {
  private CitySelectorAdapter.CitySelectorViewHolder target;

  @UiThread
  public CitySelectorAdapter$CitySelectorViewHolder_ViewBinding(
      CitySelectorAdapter.CitySelectorViewHolder target, View source) {
    this.target = target;

    // The layout must declare the project's ScrollGridView at hod_city_grid, or this cast fails.
    target.hodCityGrid = Utils.findRequiredViewAsType(source, R.id.hod_city_grid, "field 'hodCityGrid'", ScrollGridView.class);
    target.hodLl = Utils.findRequiredViewAsType(source, R.id.hod_ll, "field 'hodLl'", LinearLayout.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectorAdapter.CitySelectorViewHolder target = this.target;
    // Guards against unbinding twice: the target was already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hodCityGrid = null;
    target.hodLl = null;
    target.letter = null;
    target.cityName = null;
    target.line = null;
  }
}
