/*
 * Binds the six views of a customer row holder (head image, name, idCard label, phone, time and
 * the card container) from the row view, and releases them on unbind. ButterKnife.bind in the
 * holder's constructor reaches this class through its exact name.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyCustomerAdapter$IssueRigistViewHolder_ViewBinding implements Unbinder {
  private MyCustomerAdapter.IssueRigistViewHolder target;

  @UiThread
  public MyCustomerAdapter$IssueRigistViewHolder_ViewBinding(
      MyCustomerAdapter.IssueRigistViewHolder target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The container is requested as a CardView, so in the row layout that id must be a CardView or
    // this lookup throws.
    target.pageExmaAnalysisLl = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'pageExmaAnalysisLl'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerAdapter.IssueRigistViewHolder target = this.target;
    // Unbind may run only once per binding; after the first call target is null and a repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder no longer keeps
    // them after unbind.
    target.headImg = null;
    target.name = null;
    target.idCard = null;
    target.phone = null;
    target.time = null;
    target.pageExmaAnalysisLl = null;
  }
}
