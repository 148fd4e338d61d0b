/*
 * Connects a LookingCoachAdapter.LookingCoachViewHolder to the ten views of one coach row. The
 * constructor looks each one up by id and writes it into the holder, and unbind sets those holder
 * fields back to null so the holder no longer references the views.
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

public class LookingCoachAdapter$LookingCoachViewHolder_ViewBinding implements Unbinder {
  private LookingCoachAdapter.LookingCoachViewHolder target;

  @UiThread
  public LookingCoachAdapter$LookingCoachViewHolder_ViewBinding(
      LookingCoachAdapter.LookingCoachViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if source has no view with that id or the view is not of the given
    // class. This applies to ratingBar as well, which must be a RartingBarNew.
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'imgRank'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RartingBarNew.class);
    target.evCount = Utils.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", TextView.class);
    target.callImg = Utils.findRequiredViewAsType(source, R.id.call_img, "field 'callImg'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.discence = Utils.findRequiredViewAsType(source, R.id.discence, "field 'discence'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding keeps its target only until the first unbind, so a second call finds null and
    // throws IllegalStateException. Because of @CallSuper, subclasses that override unbind must
    // call this version.
    LookingCoachAdapter.LookingCoachViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRank = null;
    target.headImg = null;
    target.name = null;
    target.personCount = null;
    target.ratingBar = null;
    target.evCount = null;
    target.callImg = null;
    target.schoolName = null;
    target.discence = null;
    target.price = null;
  }
}
