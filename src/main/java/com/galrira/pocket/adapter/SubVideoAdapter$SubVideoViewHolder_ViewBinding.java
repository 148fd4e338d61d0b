/*
 * Fills the img, title and count fields of SubVideoAdapter.SubVideoViewHolder from a row view when
 * ButterKnife.bind runs in the holder constructor, and nulls them on unbind.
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

public class SubVideoAdapter$SubVideoViewHolder_ViewBinding implements Unbinder {
  private SubVideoAdapter.SubVideoViewHolder target;

  @UiThread
  public SubVideoAdapter$SubVideoViewHolder_ViewBinding(SubVideoAdapter.SubVideoViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, and the error names the quoted field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubVideoAdapter.SubVideoViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.count = null;
  }
}
