/*
 * Fills the image, title and explanation views of an icon detail row from its layout by resource
 * id, and nulls all three on unbind. The image must be a SimpleDraweeView and the others
 * TextViews, or the lookup throws naming the field. Unbind may run only once; a second call
 * throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class IconDetailAdapter$IconDetailViewHolder_ViewBinding implements Unbinder {
  private IconDetailAdapter.IconDetailViewHolder target;

  @UiThread
  public IconDetailAdapter$IconDetailViewHolder_ViewBinding(IconDetailAdapter.IconDetailViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so a missing id stops binding at the first failing field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconDetailAdapter.IconDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.explain = null;
  }
}
