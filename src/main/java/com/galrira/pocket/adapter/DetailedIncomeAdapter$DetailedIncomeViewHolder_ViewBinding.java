/*
 * Connects the three TextView fields of a DetailedIncomeAdapter holder to the views with ids
 * jiang_li, time and money in the item view, and clears them on unbind. The constructor runs the
 * lookups once. Unbind works only once, as a second call sees the null target and throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DetailedIncomeAdapter$DetailedIncomeViewHolder_ViewBinding implements Unbinder {
  private DetailedIncomeAdapter.DetailedIncomeViewHolder target;

  @UiThread
  public DetailedIncomeAdapter$DetailedIncomeViewHolder_ViewBinding(
      DetailedIncomeAdapter.DetailedIncomeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not a TextView.
    target.jiangLi = Utils.findRequiredViewAsType(source, R.id.jiang_li, "field 'jiangLi'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedIncomeAdapter.DetailedIncomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangLi = null;
    target.time = null;
    target.money = null;
  }
}
