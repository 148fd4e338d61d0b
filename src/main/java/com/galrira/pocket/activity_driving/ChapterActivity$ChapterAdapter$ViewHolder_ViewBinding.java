/*
 * Fills the xh, content and num TextViews of a ChapterAdapter row holder from that row's inflated
 * view, and nulls them on unbind. Each lookup throws when an id is missing or the view is not a
 * TextView. Only the two-argument constructor exists, because a row holder has no window to use as
 * a default root.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ChapterActivity$ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterActivity.ChapterAdapter.ViewHolder target;

  @UiThread
  public ChapterActivity$ChapterAdapter$ViewHolder_ViewBinding(ChapterActivity.ChapterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterActivity.ChapterAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xh = null;
    target.content = null;
    target.num = null;
  }
}
