/*
 * Fills the thirteen view fields of a coach order row from the source view, casting each one to
 * its declared type. A missing id or a wrong type fails with an error naming the field. unbind
 * sets all thirteen fields to null once and throws on a second call.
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

public class CoachOdAdapter$StuOrderCarViewHolder_ViewBinding implements Unbinder {
  private CoachOdAdapter.StuOrderCarViewHolder target;

  @UiThread
  public CoachOdAdapter$StuOrderCarViewHolder_ViewBinding(CoachOdAdapter.StuOrderCarViewHolder target,
      View source) {
    this.target = target;

    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.openImg = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'openImg'", ImageView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.coach_name, "field 'coachName'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateLl = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'stateLl'", LinearLayout.class);
    // info_ll must be a CardView in the layout, matching the holder's field type.
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", CardView.class);
    target.show_ll = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'clickLayout'", LinearLayout.class);
    // The field name dothing differs from the id do_thing. A rename must keep the id in the lookup
    // and the field in the holder in step.
    target.dothing = Utils.findRequiredViewAsType(source, R.id.do_thing, "field 'dothing'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOdAdapter.StuOrderCarViewHolder target = this.target;
    // Unbinding twice is rejected here, after the first call has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub = null;
    target.date = null;
    target.time = null;
    target.openImg = null;
    target.coachName = null;
    target.tell = null;
    target.state = null;
    target.stateLl = null;
    target.infoLl = null;
    target.show_ll = null;
    target.clickLayout = null;
    target.dothing = null;
    target.type = null;
  }
}
