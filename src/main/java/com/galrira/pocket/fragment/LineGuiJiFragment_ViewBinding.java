/*
 * Binds the fragment's ListView from R.id.list when onCreateView calls ButterKnife.bind, and
 * clears it on unbind. The fragment keeps the returned Unbinder in its unbinder field.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LineGuiJiFragment_ViewBinding implements Unbinder {
  private LineGuiJiFragment target;

  @UiThread
  public LineGuiJiFragment_ViewBinding(LineGuiJiFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineGuiJiFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
