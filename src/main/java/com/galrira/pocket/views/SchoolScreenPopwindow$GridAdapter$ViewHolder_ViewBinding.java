/*
 * Connects a grid row holder to its row view: the constructor looks up hot_city as a TextView in
 * the given view, and unbind clears that field and this binding's target, so the pair can be
 * unbound only once.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SchoolScreenPopwindow$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolScreenPopwindow.GridAdapter.ViewHolder target;

  @UiThread
  public SchoolScreenPopwindow$GridAdapter$ViewHolder_ViewBinding(SchoolScreenPopwindow.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string is used in the error raised when the row view lacks this id or the
    // view there is not a TextView.
    target.hot_city = Utils.findRequiredViewAsType(source, R.id.hot_city, "field 'hot_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolScreenPopwindow.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_city = null;
  }
}
