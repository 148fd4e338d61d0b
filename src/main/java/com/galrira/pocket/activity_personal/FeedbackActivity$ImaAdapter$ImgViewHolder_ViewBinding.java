/*
 * Binds the three views of one picture cell in the feedback image grid to its holder's fields, and
 * clears them again on unbind. The constructor looks each view up by id under the cell's root and
 * fails if one is missing or has the wrong type.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class FeedbackActivity$ImaAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private FeedbackActivity.ImaAdapter.ImgViewHolder target;

  @UiThread
  public FeedbackActivity$ImaAdapter$ImgViewHolder_ViewBinding(FeedbackActivity.ImaAdapter.ImgViewHolder target,
      View source) {
    this.target = target;

    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity.ImaAdapter.ImgViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
    target.remove = null;
    target.parant = null;
  }
}
