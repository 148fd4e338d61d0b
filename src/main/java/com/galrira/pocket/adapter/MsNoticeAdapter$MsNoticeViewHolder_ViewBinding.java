/*
 * Fills the four view fields of a notice row holder from its inflated row view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by its exact
 * name, so this class and the holder have to be renamed together.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MsNoticeAdapter$MsNoticeViewHolder_ViewBinding implements Unbinder {
  private MsNoticeAdapter.MsNoticeViewHolder target;

  @UiThread
  public MsNoticeAdapter$MsNoticeViewHolder_ViewBinding(MsNoticeAdapter.MsNoticeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // notice row layout must hold all four views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsNoticeAdapter.MsNoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.content = null;
  }
}
