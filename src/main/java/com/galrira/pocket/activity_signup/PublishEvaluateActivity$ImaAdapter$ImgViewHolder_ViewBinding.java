/*
 * Looks up the three views of one image-grid item inside the given item view and stores them on
 * its holder, then clears them again on unbind. The constructor must run before the holder's
 * fields are read. Unbind may run only once.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PublishEvaluateActivity$ImaAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private PublishEvaluateActivity.ImaAdapter.ImgViewHolder target;

  @UiThread
  public PublishEvaluateActivity$ImaAdapter$ImgViewHolder_ViewBinding(
      PublishEvaluateActivity.ImaAdapter.ImgViewHolder target, View source) {
    this.target = target;

    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluateActivity.ImaAdapter.ImgViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
    target.remove = null;
    target.parant = null;
  }
}
