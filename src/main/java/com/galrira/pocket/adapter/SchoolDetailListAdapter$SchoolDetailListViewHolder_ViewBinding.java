/*
 * Generated ButterKnife binder that fills the ten view fields of a school-list row holder from
 * views looked up by id in the row's root view, and sets them back to null on unbind. The
 * constructor must run before the holder's fields are read. unbind may run only once per binder.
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
import com.galrira.pocket.views.RartingBarNew;

public class SchoolDetailListAdapter$SchoolDetailListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  private SchoolDetailListAdapter.SchoolDetailListViewHolder target;

  @UiThread
  public SchoolDetailListAdapter$SchoolDetailListViewHolder_ViewBinding(
      SchoolDetailListAdapter.SchoolDetailListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class; a
    // missing view or a wrong type fails here, and the quoted field name appears in the error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RartingBarNew.class);
    target.evCount = Utils.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", TextView.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    target.discence = Utils.findRequiredViewAsType(source, R.id.discence, "field 'discence'", TextView.class);
    target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailListAdapter.SchoolDetailListViewHolder target = this.target;
    // Clearing the reference before nulling the fields means a repeated unbind fails fast with
    // this exception instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.schoolName = null;
    target.imgV = null;
    target.ratingBar = null;
    target.evCount = null;
    target.quyu = null;
    target.discence = null;
    target.personCount = null;
    target.price = null;
    target.classType = null;
  }
}
