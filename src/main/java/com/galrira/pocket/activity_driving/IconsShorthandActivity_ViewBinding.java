/*
 * Connects IconsShorthandActivity's list field to the ListView in its layout and clears the field
 * again on unbind.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IconsShorthandActivity_ViewBinding implements Unbinder {
  private IconsShorthandActivity target;

  @UiThread
  public IconsShorthandActivity_ViewBinding(IconsShorthandActivity target) {
    // The activity form searches under the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconsShorthandActivity_ViewBinding(IconsShorthandActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconsShorthandActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
