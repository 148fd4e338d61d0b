/*
 * Fills the title, time and image views of a content row in the exam-skill list from its layout,
 * and nulls all three on unbind. Unbind may run only once; after it, target is null and another
 * call throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class ExamSkillAdapter$ContentSKViewholder_ViewBinding implements Unbinder {
  private ExamSkillAdapter.ContentSKViewholder target;

  @UiThread
  public ExamSkillAdapter$ContentSKViewholder_ViewBinding(ExamSkillAdapter.ContentSKViewholder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or of the wrong view type, naming the field
    // in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSkillAdapter.ContentSKViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.img = null;
  }
}
