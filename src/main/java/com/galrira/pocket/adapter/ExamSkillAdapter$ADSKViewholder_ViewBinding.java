/*
 * Fills the title text and image view of an advertisement row in the exam-skill list from the
 * row's layout, and nulls both on unbind. A second unbind call throws because target is already
 * cleared.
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

public class ExamSkillAdapter$ADSKViewholder_ViewBinding implements Unbinder {
  private ExamSkillAdapter.ADSKViewholder target;

  @UiThread
  public ExamSkillAdapter$ADSKViewholder_ViewBinding(ExamSkillAdapter.ADSKViewholder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The image id must resolve to a SimpleDraweeView, or the lookup throws naming the img field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSkillAdapter.ADSKViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
  }
}
