/*
 * Fills the six TextView fields of a LiPeiHistoryActivity list row holder from an inflated row
 * view, and clears them again in unbind.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LiPeiHistoryActivity$LiPeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiPeiHistoryActivity.LiPeiAdapter.ViewHolder target;

  @UiThread
  public LiPeiHistoryActivity$LiPeiAdapter$ViewHolder_ViewBinding(
      LiPeiHistoryActivity.LiPeiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type there, so
    // the row layout must contain all six ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.timeChuXian = Utils.findRequiredViewAsType(source, R.id.time_chu_xian, "field 'timeChuXian'", TextView.class);
    target.timeShenQing = Utils.findRequiredViewAsType(source, R.id.time_shen_qing, "field 'timeShenQing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiPeiHistoryActivity.LiPeiAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared here; the row view itself is left untouched.
    target.name = null;
    target.sub = null;
    target.money = null;
    target.state = null;
    target.timeChuXian = null;
    target.timeShenQing = null;
  }
}
