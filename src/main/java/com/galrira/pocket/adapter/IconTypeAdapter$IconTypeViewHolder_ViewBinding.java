/*
 * Connects an IconTypeAdapter.IconTypeViewHolder to the views inside its item layout. The
 * constructor looks up the image, the text and the linear layout by id and stores them in the
 * holder's fields, and unbind clears them again.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class IconTypeAdapter$IconTypeViewHolder_ViewBinding implements Unbinder {
  private IconTypeAdapter.IconTypeViewHolder target;

  @UiThread
  public IconTypeAdapter$IconTypeViewHolder_ViewBinding(IconTypeAdapter.IconTypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there has a different type,
    // so the layout must contain all three.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTypeAdapter.IconTypeViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.linearlayout = null;
  }
}
