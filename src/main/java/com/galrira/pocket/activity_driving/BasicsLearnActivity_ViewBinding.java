/*
 * Binds the image and text views of BasicsLearnActivity from a root view and clears them on
 * unbind. Either view missing or of the wrong type throws at construction, and a second unbind
 * throws IllegalStateException.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class BasicsLearnActivity_ViewBinding implements Unbinder {
  private BasicsLearnActivity target;

  @UiThread
  public BasicsLearnActivity_ViewBinding(BasicsLearnActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicsLearnActivity_ViewBinding(BasicsLearnActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicsLearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.content = null;
  }
}
