/*
 * Binds the three text views of one points-detail list row to the holder's fields, and clears them
 * again. The constructor looks up each view by id inside the row view and casts it to its type,
 * and it fails if a view is missing. unbind nulls the fields and may run only once.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PointsDetailsActivity$PointsDetailAdaoter$ViewHolder_ViewBinding implements Unbinder {
  private PointsDetailsActivity.PointsDetailAdaoter.ViewHolder target;

  @UiThread
  public PointsDetailsActivity$PointsDetailAdaoter$ViewHolder_ViewBinding(
      PointsDetailsActivity.PointsDetailAdaoter.ViewHolder target, View source) {
    this.target = target;

    target.titleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailsActivity.PointsDetailAdaoter.ViewHolder target = this.target;
    // A second unbind finds target already null, so clearing twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleType = null;
    target.time = null;
    target.score = null;
  }
}
