package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Binds SelectTimeFragment's grid field to the GridView with id grid when constructed, and nulls
 * it on unbind, which throws if the bindings were already cleared.
 */
public class SelectTimeFragment_ViewBinding implements Unbinder {
  private SelectTimeFragment target;

  @UiThread
  public SelectTimeFragment_ViewBinding(SelectTimeFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeFragment target = this.target;
    // target is cleared before the field, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
