/*
 * Wires YuLiuFragment's recyclerview and nothing fields to the views with ids recyclerview and
 * nothing, failing if either is absent. unbind clears both fields and the target exactly once; a
 * second call throws IllegalStateException.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class YuLiuFragment_ViewBinding implements Unbinder {
  private YuLiuFragment target;

  @UiThread
  public YuLiuFragment_ViewBinding(YuLiuFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuLiuFragment target = this.target;
    // Throwing here makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nothing = null;
  }
}
