/*
 * Binds the holder's text field to the TextView with id text inside the given row view.
 * ButterKnife's required-view lookup throws if that view is missing or has another type, and
 * unbind sets the field back to null.
 */
package com.galrira.pocket.citypicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyCityPickerView$MycitySeAdapter$MyCityViewholder_ViewBinding implements Unbinder {
  private MyCityPickerView.MycitySeAdapter.MyCityViewholder target;

  @UiThread
  public MyCityPickerView$MycitySeAdapter$MyCityViewholder_ViewBinding(
      MyCityPickerView.MycitySeAdapter.MyCityViewholder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCityPickerView.MycitySeAdapter.MyCityViewholder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
