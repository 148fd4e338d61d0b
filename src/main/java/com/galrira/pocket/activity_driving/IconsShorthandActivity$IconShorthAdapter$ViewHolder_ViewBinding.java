/*
 * Connects one row holder of the icon shorthand list to its views. The constructor looks up the
 * image, label and count views inside the row view and stores them on the holder, and unbind
 * releases them. findRequiredViewAsType throws an exception when an id is missing from the row or
 * the view has another type.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class IconsShorthandActivity$IconShorthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconsShorthandActivity.IconShorthAdapter.ViewHolder target;

  @UiThread
  public IconsShorthandActivity$IconShorthAdapter$ViewHolder_ViewBinding(IconsShorthandActivity.IconShorthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconsShorthandActivity.IconShorthAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag. It is cleared before the fields, so a second unbind
    // throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.content = null;
    target.count = null;
  }
}
