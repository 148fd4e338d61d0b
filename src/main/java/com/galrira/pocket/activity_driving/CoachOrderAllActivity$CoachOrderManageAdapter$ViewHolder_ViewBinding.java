/*
 * Connects each view field of a row holder in the all-bookings list to its child view in the row
 * layout, and later releases those references. The constructor looks up eight children of the row
 * by id and casts each one to the field's type. unbind clears them again and works only once per
 * binding.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class CoachOrderAllActivity$CoachOrderManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoachOrderAllActivity.CoachOrderManageAdapter.ViewHolder target;

  @UiThread
  public CoachOrderAllActivity$CoachOrderManageAdapter$ViewHolder_ViewBinding(CoachOrderAllActivity.CoachOrderManageAdapter.ViewHolder target,
      View source) {
    // The target is kept so unbind can reach the same holder. A non-null value here is what marks
    // the binding as live.
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type. The quoted text
    // names the field in the exception thrown when the view is missing or has another type.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachOrderAllActivity.CoachOrderManageAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already nulled and throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.times = null;
    target.subText = null;
    target.name = null;
    target.tell = null;
    target.status = null;
    target.date = null;
    target.stateText = null;
  }
}
