/*
 * Finds the required skill_list ListView under the source view and stores it in skillList. unbind
 * clears it and throws if it is called a second time.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ExamBasicsActivity_ViewBinding implements Unbinder {
  private ExamBasicsActivity target;

  @UiThread
  public ExamBasicsActivity_ViewBinding(ExamBasicsActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamBasicsActivity_ViewBinding(ExamBasicsActivity target, View source) {
    this.target = target;

    target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamBasicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.skillList = null;
  }
}
