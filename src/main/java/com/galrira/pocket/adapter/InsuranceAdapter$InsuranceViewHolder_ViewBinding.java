/*
 * Connects an InsuranceAdapter.InsuranceViewHolder to its item views. The constructor finds the
 * image and the title text by id in source and assigns them to the holder, and unbind sets both
 * fields and its own target to null.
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

public class InsuranceAdapter$InsuranceViewHolder_ViewBinding implements Unbinder {
  private InsuranceAdapter.InsuranceViewHolder target;

  @UiThread
  public InsuranceAdapter$InsuranceViewHolder_ViewBinding(
      InsuranceAdapter.InsuranceViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the layout lacks the id or holds another view type there.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceAdapter.InsuranceViewHolder target = this.target;
    // Calling unbind twice ends here with an exception, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.titleName = null;
  }
}
