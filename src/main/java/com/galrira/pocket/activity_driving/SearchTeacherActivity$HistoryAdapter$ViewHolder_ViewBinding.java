/*
 * Binds the single text view of a search-history cell to its holder and releases it on unbind; the
 * lookup is required, so a cell layout without that id fails when the holder is created.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SearchTeacherActivity$HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTeacherActivity.HistoryAdapter.ViewHolder target;

  @UiThread
  public SearchTeacherActivity$HistoryAdapter$ViewHolder_ViewBinding(SearchTeacherActivity.HistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHistory = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'itemHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeacherActivity.HistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHistory = null;
  }
}
