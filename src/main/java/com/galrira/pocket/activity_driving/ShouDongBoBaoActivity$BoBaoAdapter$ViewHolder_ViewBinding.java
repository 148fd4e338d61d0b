/*
 * Binds one grid cell's views to its holder. The constructor looks up the image and label views
 * inside the inflated cell and stores them on the holder, and unbind() sets them back to null.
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

public class ShouDongBoBaoActivity$BoBaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouDongBoBaoActivity.BoBaoAdapter.ViewHolder target;

  @UiThread
  public ShouDongBoBaoActivity$BoBaoAdapter$ViewHolder_ViewBinding(
      ShouDongBoBaoActivity.BoBaoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouDongBoBaoActivity.BoBaoAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws. Each binding can therefore be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
  }
}
