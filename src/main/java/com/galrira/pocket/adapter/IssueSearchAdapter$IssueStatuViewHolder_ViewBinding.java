/*
 * Binds the eight view fields of IssueSearchAdapter's policy-status row holder to the views in its
 * row, and releases them on unbind. The constructor must run before the adapter touches any field.
 * unbind clears the stored target first, so it can succeed only once.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IssueSearchAdapter$IssueStatuViewHolder_ViewBinding implements Unbinder {
  private IssueSearchAdapter.IssueStatuViewHolder target;

  @UiThread
  public IssueSearchAdapter$IssueStatuViewHolder_ViewBinding(
      IssueSearchAdapter.IssueStatuViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order. The first id missing from the row layout, or bound to a view of
    // another class, stops the constructor with an error that quotes that field's description.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.img_sanjiao = Utils.findRequiredViewAsType(source, R.id.img_sanjiao, "field 'img_sanjiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueSearchAdapter.IssueStatuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind throw, rather than
    // nulling the fields again.
    this.target = null;

    target.img = null;
    target.goodsName = null;
    target.content = null;
    target.time = null;
    target.personName = null;
    target.look = null;
    target.state = null;
    target.img_sanjiao = null;
  }
}
