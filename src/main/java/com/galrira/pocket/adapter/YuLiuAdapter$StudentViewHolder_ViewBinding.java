/*
 * Wires the name, phone and card text views of one student row into a
 * YuLiuAdapter.StudentViewHolder, failing when any id is missing from the layout, and clears them
 * again on unbind.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class YuLiuAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  private YuLiuAdapter.StudentViewHolder target;

  @UiThread
  public YuLiuAdapter$StudentViewHolder_ViewBinding(YuLiuAdapter.StudentViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuLiuAdapter.StudentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw instead of nulling the fields
    // again.
    this.target = null;

    target.name = null;
    target.tell = null;
    target.card = null;
  }
}
