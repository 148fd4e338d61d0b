/*
 * Looks up each required view of an ExamActivity under a source view, stores it in the activity's
 * fields, and sends clicks on the submit, all-count and go-back views to the activity's
 * onViewClicked. The binding keeps its own references to those three clickable views, so unbind
 * can detach their listeners after it has cleared the activity's fields. Create it on the UI
 * thread once the layout is set, and unbind only once, because a second call throws.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.SuperViewPager;

public class ExamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so it also serves as the check that blocks a second unbind.
   */
  private ExamActivity target;

  private View viewSubmit;

  private View viewAllCount;

  private View viewGoBack;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is not under source or the view has another type,
    // and the message names the field.
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightCount = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'rightCount'", TextView.class);
    target.wrongCount = Utils.findRequiredViewAsType(source, R.id.wrong_count, "field 'wrongCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_count, "field 'allCount' and method 'onViewClicked'");
    target.allCount = Utils.castView(view, R.id.all_count, "field 'allCount'", TextView.class);
    viewAllCount = view;
    // All three clickable views call the same onViewClicked and pass the clicked view as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rbLine = Utils.findRequiredViewAsType(source, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    target.rbMap = Utils.findRequiredViewAsType(source, R.id.rb_map, "field 'rbMap'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means any later call stops at the null check.
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page = null;
    target.submit = null;
    target.rightCount = null;
    target.wrongCount = null;
    target.allCount = null;
    target.title = null;
    target.goBack = null;
    target.nothing = null;
    target.rightText = null;
    target.rbLine = null;
    target.rbMap = null;
    target.rg = null;

    // Listeners are removed through the binding's own view references because the activity fields
    // were nulled above. This releases the anonymous listeners that capture the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAllCount.setOnClickListener(null);
    viewAllCount = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
