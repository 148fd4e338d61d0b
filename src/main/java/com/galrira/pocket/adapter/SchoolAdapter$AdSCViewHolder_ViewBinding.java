/*
 * Binds the img and title views of an AdSCViewHolder, the ad row of SchoolAdapter, from its row
 * view; unbind clears them again.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SchoolAdapter$AdSCViewHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.AdSCViewHolder target;

  @UiThread
  public SchoolAdapter$AdSCViewHolder_ViewBinding(SchoolAdapter.AdSCViewHolder target, View source) {
    this.target = target;

    // Lookups fail with a message naming the field if an id is missing or the view has the wrong
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.AdSCViewHolder target = this.target;
    // Repeat calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
