/*
 * Connects the single ImageView field of a thumbnail holder to the view with id add_img, and
 * clears it on unbind.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class EvSchoolItemImgAdapter$ItemImgViewHodler_ViewBinding implements Unbinder {
  private EvSchoolItemImgAdapter.ItemImgViewHodler target;

  @UiThread
  public EvSchoolItemImgAdapter$ItemImgViewHodler_ViewBinding(EvSchoolItemImgAdapter.ItemImgViewHodler target,
      View source) {
    this.target = target;

    // Throws if add_img is missing under source or is not an ImageView.
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvSchoolItemImgAdapter.ItemImgViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
  }
}
