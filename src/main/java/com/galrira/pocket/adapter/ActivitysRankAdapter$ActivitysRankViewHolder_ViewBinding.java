/*
 * Attaches the seven views of a ranking row to an ActivitysRankAdapter view holder and detaches
 * them again. The constructor looks up each view by id inside the inflated row and stores it in
 * the matching holder field. unbind clears the binding's own reference first and then every field,
 * so the holder stops holding the row's views.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ActivitysRankAdapter$ActivitysRankViewHolder_ViewBinding implements Unbinder {
  private ActivitysRankAdapter.ActivitysRankViewHolder target;

  @UiThread
  public ActivitysRankAdapter$ActivitysRankViewHolder_ViewBinding(
      ActivitysRankAdapter.ActivitysRankViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type, so a layout change fails here when the row is bound.
    target.rankTop = Utils.findRequiredViewAsType(source, R.id.rank_top, "field 'rankTop'", ImageView.class);
    target.rankRl = Utils.findRequiredViewAsType(source, R.id.rank_rl, "field 'rankRl'", RelativeLayout.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitysRankAdapter.ActivitysRankViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTop = null;
    target.rankRl = null;
    target.rank = null;
    target.name = null;
    target.score = null;
    target.time = null;
    target.money = null;
  }
}
