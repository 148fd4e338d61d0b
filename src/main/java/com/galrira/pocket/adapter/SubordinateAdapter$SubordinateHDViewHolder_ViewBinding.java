/*
 * Connects the eight summary TextViews of the subordinate header row to the holder's fields, and
 * releases them again. The constructor looks up each view by id in the inflated row and stores it
 * in the holder. unbind nulls every field and may run only once per binding instance.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SubordinateAdapter$SubordinateHDViewHolder_ViewBinding implements Unbinder {
  private SubordinateAdapter.SubordinateHDViewHolder target;

  @UiThread
  public SubordinateAdapter$SubordinateHDViewHolder_ViewBinding(
      SubordinateAdapter.SubordinateHDViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView. The
    // quoted field name goes into that error message.
    target.ztCount = Utils.findRequiredViewAsType(source, R.id.zt_count, "field 'ztCount'", TextView.class);
    target.ztAdd = Utils.findRequiredViewAsType(source, R.id.zt_add, "field 'ztAdd'", TextView.class);
    target.allCount = Utils.findRequiredViewAsType(source, R.id.all_count, "field 'allCount'", TextView.class);
    target.addCountAll = Utils.findRequiredViewAsType(source, R.id.add_count_all, "field 'addCountAll'", TextView.class);
    target.cdCount = Utils.findRequiredViewAsType(source, R.id.cd_count, "field 'cdCount'", TextView.class);
    target.cdAdd = Utils.findRequiredViewAsType(source, R.id.cd_add, "field 'cdAdd'", TextView.class);
    target.allShouRu = Utils.findRequiredViewAsType(source, R.id.all_shou_ru, "field 'allShouRu'", TextView.class);
    target.ztShouRu = Utils.findRequiredViewAsType(source, R.id.zt_shou_ru, "field 'ztShouRu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateAdapter.SubordinateHDViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztCount = null;
    target.ztAdd = null;
    target.allCount = null;
    target.addCountAll = null;
    target.cdCount = null;
    target.cdAdd = null;
    target.allShouRu = null;
    target.ztShouRu = null;
  }
}
