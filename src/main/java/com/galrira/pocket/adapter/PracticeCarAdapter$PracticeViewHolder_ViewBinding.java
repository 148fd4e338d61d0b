/*
 * Binds the img, content and price views of a PracticeViewHolder from its row view, and unbind
 * clears them again so the holder no longer refers to them.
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

public class PracticeCarAdapter$PracticeViewHolder_ViewBinding implements Unbinder {
  private PracticeCarAdapter.PracticeViewHolder target;

  @UiThread
  public PracticeCarAdapter$PracticeViewHolder_ViewBinding(PracticeCarAdapter.PracticeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view is of
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeCarAdapter.PracticeViewHolder target = this.target;
    // A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.content = null;
    target.price = null;
  }
}
