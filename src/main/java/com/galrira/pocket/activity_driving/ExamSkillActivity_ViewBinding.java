/*
 * Looks up the two views of ExamSkillActivity and stores them in its package-visible fields, then
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * Unbind may run only once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class ExamSkillActivity_ViewBinding implements Unbinder {
  private ExamSkillActivity target;

  @UiThread
  public ExamSkillActivity_ViewBinding(ExamSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamSkillActivity_ViewBinding(ExamSkillActivity target, View source) {
    this.target = target;

    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    // Each lookup throws if the id is missing or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFresh = null;
    target.recyclerview = null;
  }
}
