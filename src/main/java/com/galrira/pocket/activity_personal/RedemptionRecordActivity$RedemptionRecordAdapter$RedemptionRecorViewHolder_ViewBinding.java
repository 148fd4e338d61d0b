/*
 * Binds the image, the name text and the state image of one redemption-record row to its view
 * holder, and nulls them on unbind. Each lookup by id requires the view to exist and to match the
 * given type; state is looked up as an ImageView, not a text view. A second unbind throws.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class RedemptionRecordActivity$RedemptionRecordAdapter$RedemptionRecorViewHolder_ViewBinding implements Unbinder {
  private RedemptionRecordActivity.RedemptionRecordAdapter.RedemptionRecorViewHolder target;

  @UiThread
  public RedemptionRecordActivity$RedemptionRecordAdapter$RedemptionRecorViewHolder_ViewBinding(
      RedemptionRecordActivity.RedemptionRecordAdapter.RedemptionRecorViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionRecordActivity.RedemptionRecordAdapter.RedemptionRecorViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.state = null;
  }
}
