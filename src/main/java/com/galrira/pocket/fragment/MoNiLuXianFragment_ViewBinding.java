/*
 * Looks up the list and pull-to-refresh views in the fragment's layout, assigns them to its fields
 * and clears them on unbind. ButterKnife.bind builds this binding in onCreateView before initView
 * touches either field.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class MoNiLuXianFragment_ViewBinding implements Unbinder {
  private MoNiLuXianFragment target;

  @UiThread
  public MoNiLuXianFragment_ViewBinding(MoNiLuXianFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiLuXianFragment target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ptrFresh = null;
  }
}
