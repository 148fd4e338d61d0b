/*
 * Looks up the option-letter tag and the option text of an exam answer row by resource id and
 * stores them in the holder's fields, then nulls them on unbind. ButterKnife.bind in the holder
 * constructor reaches this class by its name. Unbind works once per instance: a second call finds
 * target null and throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ExamSelectorItemAdapter$ExamSelectorItemViewHolder_ViewBinding implements Unbinder {
  private ExamSelectorItemAdapter.ExamSelectorItemViewHolder target;

  @UiThread
  public ExamSelectorItemAdapter$ExamSelectorItemViewHolder_ViewBinding(
      ExamSelectorItemAdapter.ExamSelectorItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or is not a TextView, and the
    // quoted field name appears in that error.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.rdA = Utils.findRequiredViewAsType(source, R.id.rd_a, "field 'rdA'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSelectorItemAdapter.ExamSelectorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.rdA = null;
  }
}
