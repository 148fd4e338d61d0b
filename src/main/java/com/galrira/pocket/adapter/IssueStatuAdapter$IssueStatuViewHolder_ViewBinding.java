/*
 * Connects the six view fields of IssueStatuAdapter's order row holder to the views of its
 * inflated row, and detaches them on unbind. The constructor either fills every field or fails.
 * unbind then nulls them all and refuses a second call, because the target reference is cleared
 * first.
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

public class IssueStatuAdapter$IssueStatuViewHolder_ViewBinding implements Unbinder {
  private IssueStatuAdapter.IssueStatuViewHolder target;

  @UiThread
  public IssueStatuAdapter$IssueStatuViewHolder_ViewBinding(
      IssueStatuAdapter.IssueStatuViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field description, when the row lacks that id or
    // the view there is not the declared widget class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueStatuAdapter.IssueStatuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.goodsName = null;
    target.content = null;
    target.time = null;
    target.personName = null;
    target.look = null;
  }
}
