/*
 * Binds the eight views of ExcessiveExamActivity into its fields and routes start_exam clicks to
 * onViewClicked, then undoes both in unbind. The start_exam view is also kept in its own field so
 * that unbind can remove the listener after the target's fields are nulled. Calling unbind twice
 * throws IllegalStateException.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class ExcessiveExamActivity_ViewBinding implements Unbinder {
  private ExcessiveExamActivity target;

  /**
   * Held apart from target.startExam so that the listener can still be detached once the target's
   * fields have been cleared.
   */
  private View startExamView;

  @UiThread
  public ExcessiveExamActivity_ViewBinding(ExcessiveExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcessiveExamActivity_ViewBinding(final ExcessiveExamActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", TextView.class);
    target.examNum = Utils.findRequiredViewAsType(source, R.id.exam_num, "field 'examNum'", TextView.class);
    target.examTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'examTime'", TextView.class);
    target.examHg = Utils.findRequiredViewAsType(source, R.id.exam_hg, "field 'examHg'", TextView.class);
    // Looked up as a plain View first so that one instance serves both the field cast and the
    // click listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.start_exam, "field 'startExam' and method 'onViewClicked'");
    target.startExam = Utils.castView(view, R.id.start_exam, "field 'startExam'", Button.class);
    startExamView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // starts the exam only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcessiveExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.examType = null;
    target.examNum = null;
    target.examTime = null;
    target.examHg = null;
    target.startExam = null;
    target.rule = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    startExamView.setOnClickListener(null);
    startExamView = null;
  }
}
