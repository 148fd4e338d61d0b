/*
 * Fills the ten view fields of a SignUpSchoolAdapter.SignUpSchoolViewHolder from a row view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name and runs its constructor. The fields set here must therefore match the
 * holder's @BindView fields one for one.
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

public class SignUpSchoolAdapter$SignUpSchoolViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SignUpSchoolAdapter.SignUpSchoolViewHolder target;

  @UiThread
  public SignUpSchoolAdapter$SignUpSchoolViewHolder_ViewBinding(
      SignUpSchoolAdapter.SignUpSchoolViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error, so a layout change shows up as
    // soon as a row is created.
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
    SignUpSchoolAdapter.SignUpSchoolViewHolder target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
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
