/*
 * Binds and releases the one text view of a selector dialog list row holder. The constructor finds
 * the required TextView by id in the row view and stores it on the holder; unbind clears it and
 * the stored target.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorStringListDialog$DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorStringListDialog.DialogListAdapter.ViewHolder target;

  @UiThread
  public SelectorStringListDialog$DialogListAdapter$ViewHolder_ViewBinding(SelectorStringListDialog.DialogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorStringListDialog.DialogListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
