/*
 * Generated ButterKnife binder that fills a rank row holder's five views by id: a rank icon, a
 * Fresco avatar, and three text views. It also clears those views on unbind. A second unbind call
 * throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class ScoreRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the binder as spent.
   */
  private ScoreRankAdapter.ViewHolder target;

  @UiThread
  public ScoreRankAdapter$ViewHolder_ViewBinding(ScoreRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rankImg = Utils.findRequiredViewAsType(source, R.id.rank_img, "field 'rankImg'", ImageView.class);
    // headImg is looked up as a SimpleDraweeView, so the layout must use that class at
    // R.id.head_img for this cast to succeed.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tiem = Utils.findRequiredViewAsType(source, R.id.tiem, "field 'tiem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreRankAdapter.ViewHolder target = this.target;
    // Repeating unbind is treated as a usage error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankImg = null;
    target.headImg = null;
    target.name = null;
    target.score = null;
    target.tiem = null;
  }
}
