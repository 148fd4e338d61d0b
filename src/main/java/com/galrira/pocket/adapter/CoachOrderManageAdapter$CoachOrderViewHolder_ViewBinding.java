/*
 * Binds the fourteen views of an order row by id within source to the CoachOrderViewHolder fields,
 * and unbind clears them all. unbind may run only once: it takes target, sets it to null, then
 * sets each view reference to null, and a second call throws IllegalStateException.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CoachOrderManageAdapter$CoachOrderViewHolder_ViewBinding implements Unbinder {
  private CoachOrderManageAdapter.CoachOrderViewHolder target;

  @UiThread
  public CoachOrderManageAdapter$CoachOrderViewHolder_ViewBinding(
      CoachOrderManageAdapter.CoachOrderViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to a view of another class, makes its lookup
    // throw IllegalStateException. These ids therefore have to match item_fragment_coach_ordercar,
    // the layout the adapter inflates.
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.openImg = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'openImg'", ImageView.class);
    target.times2 = Utils.findRequiredViewAsType(source, R.id.times_2, "field 'times2'", TextView.class);
    target.times2Ll = Utils.findRequiredViewAsType(source, R.id.times2_ll, "field 'times2Ll'", LinearLayout.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.doText = Utils.findRequiredViewAsType(source, R.id.do_text, "field 'doText'", TextView.class);
    target.doLl = Utils.findRequiredViewAsType(source, R.id.do_ll, "field 'doLl'", LinearLayout.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.isendLl = Utils.findRequiredViewAsType(source, R.id.isend_ll, "field 'isendLl'", LinearLayout.class);
    target.isend = Utils.findRequiredViewAsType(source, R.id.isend, "field 'isend'", TextView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderManageAdapter.CoachOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields, so the guard above already rejects any later call.
    this.target = null;

    target.sub = null;
    target.date = null;
    target.stuName = null;
    target.time = null;
    target.openImg = null;
    target.times2 = null;
    target.times2Ll = null;
    target.tell = null;
    target.doText = null;
    target.doLl = null;
    target.infoLl = null;
    target.isendLl = null;
    target.isend = null;
    target.showLl = null;
  }
}
