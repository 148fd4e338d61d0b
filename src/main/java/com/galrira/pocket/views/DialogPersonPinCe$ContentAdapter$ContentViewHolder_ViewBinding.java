/*
 * Binds a ContentViewHolder's two TextView fields to the views with ids content and score inside
 * one row; ButterKnife.bind reaches this class when the holder is built. A lookup fails with an
 * exception naming the field if the view is missing or of another type. unbind nulls both fields,
 * and a second unbind throws IllegalStateException.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DialogPersonPinCe$ContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private DialogPersonPinCe.ContentAdapter.ContentViewHolder target;

  @UiThread
  public DialogPersonPinCe$ContentAdapter$ContentViewHolder_ViewBinding(DialogPersonPinCe.ContentAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPersonPinCe.ContentAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.score = null;
  }
}
