/*
 * Connects the tab row's label TextView and indicator view to TableAdapter.TabViewHolder, and
 * releases them in unbind, which may run only once.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class TableAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.TabViewHolder target;

  @UiThread
  public TableAdapter$TabViewHolder_ViewBinding(TableAdapter.TabViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The indicator is looked up as a plain View, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.line = null;
  }
}
