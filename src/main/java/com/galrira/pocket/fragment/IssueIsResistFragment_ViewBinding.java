/*
 * Connects IssueIsResistFragment to its inflated view. The constructor looks up four required
 * views by id and assigns them to the fragment's fields, and unbind clears those fields and the
 * target so that no view references remain.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class IssueIsResistFragment_ViewBinding implements Unbinder {
  private IssueIsResistFragment target;

  @UiThread
  public IssueIsResistFragment_ViewBinding(IssueIsResistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.nothing_info = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothing_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueIsResistFragment target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ptrFresh = null;
    target.nothing = null;
    target.nothing_info = null;
  }
}
