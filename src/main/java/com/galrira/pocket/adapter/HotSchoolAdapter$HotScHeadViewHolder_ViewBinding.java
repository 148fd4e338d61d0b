/*
 * Fills the banner view of the header row in the hot-school list by resource id, and nulls it on
 * unbind. A second unbind throws because target is already null.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

public class HotSchoolAdapter$HotScHeadViewHolder_ViewBinding implements Unbinder {
  private HotSchoolAdapter.HotScHeadViewHolder target;

  @UiThread
  public HotSchoolAdapter$HotScHeadViewHolder_ViewBinding(HotSchoolAdapter.HotScHeadViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSchoolAdapter.HotScHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
