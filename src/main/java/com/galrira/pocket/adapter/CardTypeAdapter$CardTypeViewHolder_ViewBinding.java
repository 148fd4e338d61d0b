/*
 * Binds the four views of a card-type row into the holder's fields, and clears them again when
 * unbinding. The constructor looks up each view by id in the source view and casts it. unbind then
 * sets the fields to null and may run only once for each binding.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;

public class CardTypeAdapter$CardTypeViewHolder_ViewBinding implements Unbinder {
  private CardTypeAdapter.CardTypeViewHolder target;

  @UiThread
  public CardTypeAdapter$CardTypeViewHolder_ViewBinding(CardTypeAdapter.CardTypeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTypeAdapter.CardTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.labels = null;
  }
}
