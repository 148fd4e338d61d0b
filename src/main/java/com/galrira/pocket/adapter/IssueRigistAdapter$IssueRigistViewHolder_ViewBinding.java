/*
 * Connects an IssueRigistAdapter.IssueRigistViewHolder to the views of its item layout. The
 * constructor looks up the head image, four text views and a card view by id in source and assigns
 * them to the holder, and unbind sets each of them back to null. The holder builds this object
 * through ButterKnife.bind in its constructor.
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

public class IssueRigistAdapter$IssueRigistViewHolder_ViewBinding implements Unbinder {
  private IssueRigistAdapter.IssueRigistViewHolder target;

  @UiThread
  public IssueRigistAdapter$IssueRigistViewHolder_ViewBinding(
      IssueRigistAdapter.IssueRigistViewHolder target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, makes its lookup throw, so
    // the row layout must provide all six.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.pageExmaAnalysisLl = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'pageExmaAnalysisLl'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueRigistAdapter.IssueRigistViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.idCard = null;
    target.phone = null;
    target.time = null;
    target.pageExmaAnalysisLl = null;
  }
}
