/*
 * Binds the five views of a SchoolViewHolder, the normal school row of SchoolAdapter, including
 * the custom RatingBarView. unbind releases them so the holder no longer refers to them.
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
import com.galrira.pocket.views.RatingBarView;

public class SchoolAdapter$SchoolViewHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.SchoolViewHolder target;

  @UiThread
  public SchoolAdapter$SchoolViewHolder_ViewBinding(SchoolAdapter.SchoolViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The rating_bar id maps to the ratingBar field, and the lookup requires that view to be a
    // RatingBarView, failing otherwise.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.SchoolViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.ratingBar = null;
    target.price = null;
    target.address = null;
  }
}
