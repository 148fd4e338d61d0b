/*
 * Binds the view fields of SelectorPositionActivity to the views in its layout and clears them
 * again. The two-argument constructor looks up each id under the given root with
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as that root. unbind() must be called at
 * most once per binding.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorPositionActivity_ViewBinding implements Unbinder {
  private SelectorPositionActivity target;

  @UiThread
  public SelectorPositionActivity_ViewBinding(SelectorPositionActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorPositionActivity_ViewBinding(SelectorPositionActivity target, View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.titleThis = Utils.findRequiredViewAsType(source, R.id.title_this, "field 'titleThis'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind() call reaches the
    // check above and throws instead of silently doing nothing.
    this.target = null;

    target.cityName = null;
    target.editSearch = null;
    target.titleThis = null;
    target.address = null;
    target.addressLl = null;
    target.recyclerview = null;
    target.rightText = null;
  }
}
