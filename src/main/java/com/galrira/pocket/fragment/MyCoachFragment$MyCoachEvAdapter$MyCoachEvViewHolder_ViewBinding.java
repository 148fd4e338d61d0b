/*
 * Attaches the five row views of a coach-review list item to the fields of its view holder, and
 * detaches them again. The constructor looks each view up by id and type and stores it on the
 * target. unbind may run once, and afterwards the holder's fields are null.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class MyCoachFragment$MyCoachEvAdapter$MyCoachEvViewHolder_ViewBinding implements Unbinder {
  private MyCoachFragment.MyCoachEvAdapter.MyCoachEvViewHolder target;

  @UiThread
  public MyCoachFragment$MyCoachEvAdapter$MyCoachEvViewHolder_ViewBinding(
      MyCoachFragment.MyCoachEvAdapter.MyCoachEvViewHolder target, View source) {
    // The target is kept so that unbind knows which holder to clear, and a non-null value marks
    // the binding as live.
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.evItemName = Utils.findRequiredViewAsType(source, R.id.ev_item_name, "field 'evItemName'", TextView.class);
    target.evItemTime = Utils.findRequiredViewAsType(source, R.id.ev_item_time, "field 'evItemTime'", TextView.class);
    target.evItemEvType = Utils.findRequiredViewAsType(source, R.id.ev_item_ev_type, "field 'evItemEvType'", TextView.class);
    target.evItemContent = Utils.findRequiredViewAsType(source, R.id.ev_item_content, "field 'evItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoachFragment.MyCoachEvAdapter.MyCoachEvViewHolder target = this.target;
    // A second unbind fails here instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.evItemName = null;
    target.evItemTime = null;
    target.evItemEvType = null;
    target.evItemContent = null;
  }
}
