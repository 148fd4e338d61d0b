/*
 * Connects an MsAcAdapter.MsAcAdViewHolder to the six views of one notice row. The constructor
 * finds each view by id and assigns it to the holder, and unbind sets those fields to null.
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

public class MsAcAdapter$MsAcAdViewHolder_ViewBinding implements Unbinder {
  private MsAcAdapter.MsAcAdViewHolder target;

  @UiThread
  public MsAcAdapter$MsAcAdViewHolder_ViewBinding(MsAcAdapter.MsAcAdViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, so the item layout must
    // provide all six ids.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsAcAdapter.MsAcAdViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.time = null;
    target.title = null;
    target.content = null;
    target.img = null;
    target.ll = null;
  }
}
