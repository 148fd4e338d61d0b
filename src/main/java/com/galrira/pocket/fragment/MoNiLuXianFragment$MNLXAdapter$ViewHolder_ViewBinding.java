/*
 * Binds the three text views of one list row to a row holder and later clears them; the holder's
 * constructor creates this binding from the inflated row view, and unbind may run only once.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MoNiLuXianFragment$MNLXAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoNiLuXianFragment.MNLXAdapter.ViewHolder target;

  @UiThread
  public MoNiLuXianFragment$MNLXAdapter$ViewHolder_ViewBinding(MoNiLuXianFragment.MNLXAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup by id throws an exception naming the field if the row layout lacks that view or
    // it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.nomre = Utils.findRequiredViewAsType(source, R.id.nomre, "field 'nomre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiLuXianFragment.MNLXAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.nomre = null;
  }
}
