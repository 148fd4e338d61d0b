/*
 * Binds one list row's holder to the views of that inflated row. The constructor looks up each of
 * the holder's thirteen view fields by id in the row and stores it. `unbind` sets all thirteen
 * back to null. The holder's own constructor starts this binding, so a row view is searched once,
 * when first inflated, and afterwards reused through its tag.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class MyOrderCarActivity$MyOrderCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null once `unbind` has run, which is how a repeated
   * `unbind` is detected.
   */
  private MyOrderCarActivity.MyOrderCarAdapter.ViewHolder target;

  @UiThread
  public MyOrderCarActivity$MyOrderCarAdapter$ViewHolder_ViewBinding(MyOrderCarActivity.MyOrderCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is absent from the row or the view
    // has another type. A layout change therefore shows up when the row is inflated, not later
    // when it is filled.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.dada = Utils.findRequiredViewAsType(source, R.id.dada, "field 'dada'", TextView.class);
    target.dayQj = Utils.findRequiredViewAsType(source, R.id.day_qj, "field 'dayQj'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderCarActivity.MyOrderCarAdapter.ViewHolder target = this.target;
    // A second `unbind` throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.score = null;
    target.tell = null;
    target.address = null;
    target.llAddress = null;
    target.dada = null;
    target.dayQj = null;
    target.times = null;
    target.subject = null;
    target.timeLong = null;
    target.status = null;
    target.button = null;
  }
}
