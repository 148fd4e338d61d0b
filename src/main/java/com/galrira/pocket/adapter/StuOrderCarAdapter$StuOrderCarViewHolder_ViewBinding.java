/*
 * Binds the twelve view fields of StuOrderCarAdapter.StuOrderCarViewHolder from a row view when
 * ButterKnife.bind runs in the holder constructor, which finds this class by the holder's name.
 * unbind nulls all twelve fields so the holder no longer points at the row's views.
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

public class StuOrderCarAdapter$StuOrderCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks whether it is null.
   */
  private StuOrderCarAdapter.StuOrderCarViewHolder target;

  @UiThread
  public StuOrderCarAdapter$StuOrderCarViewHolder_ViewBinding(
      StuOrderCarAdapter.StuOrderCarViewHolder target, View source) {
    this.target = target;

    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.openImg = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'openImg'", ImageView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.coach_name, "field 'coachName'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateLl = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'stateLl'", LinearLayout.class);
    // info_ll is looked up as a CardView, so the row must declare it as one or binding fails with
    // the quoted field name.
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", CardView.class);
    // show_ll keeps its underscore name here because the holder field is named that way.
    target.show_ll = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
    // click_layout is also the child id that the adapter registers for child-click events, so both
    // refer to the same view.
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'clickLayout'", LinearLayout.class);
    target.dothing = Utils.findRequiredViewAsType(source, R.id.do_thing, "field 'dothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuOrderCarAdapter.StuOrderCarViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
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
  }
}
