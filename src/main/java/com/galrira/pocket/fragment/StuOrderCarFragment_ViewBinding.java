/*
 * Binds StuOrderCarFragment's three view fields by id from the inflated root and clears them again
 * on unbind. ButterKnife.bind creates this object, and the fragment keeps it in its unbinder
 * field. findRequiredViewAsType throws if an id is missing from the layout or has a different view
 * type.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class StuOrderCarFragment_ViewBinding implements Unbinder {
  private StuOrderCarFragment target;

  @UiThread
  public StuOrderCarFragment_ViewBinding(StuOrderCarFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuOrderCarFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.nothing = null;
  }
}
