/*
 * Binds the recycler, pull-to-refresh layout, empty placeholder and its text of
 * DetailedIncomeFragment by id, and nulls them again on unbind.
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

public class DetailedIncomeFragment_ViewBinding implements Unbinder {
  private DetailedIncomeFragment target;

  @UiThread
  public DetailedIncomeFragment_ViewBinding(DetailedIncomeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // requested type, such as the custom refresh layout.
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.nothing_info = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothing_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedIncomeFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so the release happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the released layout.
    target.recycler = null;
    target.ptrFresh = null;
    target.nothing = null;
    target.nothing_info = null;
  }
}
