/*
 * Fills the view fields of IssueSearchAdapter's registration row holder from its inflated row, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it.
 * unbind may run only once, and after it the holder keeps no view references.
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

public class IssueSearchAdapter$IssueRigistViewHolder_ViewBinding implements Unbinder {
  private IssueSearchAdapter.IssueRigistViewHolder target;

  @UiThread
  public IssueSearchAdapter$IssueRigistViewHolder_ViewBinding(
      IssueSearchAdapter.IssueRigistViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the layout lacks the id
    // or holds another view class there, so the row layout must define all five ids.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueSearchAdapter.IssueRigistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.idCard = null;
    target.phone = null;
    target.time = null;
  }
}
