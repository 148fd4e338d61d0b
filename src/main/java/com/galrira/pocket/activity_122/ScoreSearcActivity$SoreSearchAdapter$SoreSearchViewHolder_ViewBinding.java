/*
 * Binds the subject, date and score text views and the row container inside one score list row to
 * a SoreSearchViewHolder, using the row's own view as the root. unbind nulls them again. Each row
 * gets its own instance, because the holder binds in its constructor.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ScoreSearcActivity$SoreSearchAdapter$SoreSearchViewHolder_ViewBinding implements Unbinder {
  private ScoreSearcActivity.SoreSearchAdapter.SoreSearchViewHolder target;

  @UiThread
  public ScoreSearcActivity$SoreSearchAdapter$SoreSearchViewHolder_ViewBinding(final ScoreSearcActivity.SoreSearchAdapter.SoreSearchViewHolder target,
      View source) {
    this.target = target;

    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreSearcActivity.SoreSearchAdapter.SoreSearchViewHolder target = this.target;
    // Only one unbind is allowed per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub = null;
    target.date = null;
    target.score = null;
    target.parent = null;
  }
}
