/*
 * Finds the ExamResultActivity's required views under a source view and assigns them to its
 * fields. It hooks the button and four layout rows to onViewClicked, which dispatches on the
 * clicked view's id. Each clickable view is also held in a binding field, so unbind can remove its
 * listener after nulling the activity's fields. Bind on the UI thread after the layout is set, and
 * unbind only once, because the second call throws.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so it doubles as the bound flag.
   */
  private ExamResultActivity target;

  private View viewBgbpBt;

  private View viewLookWrong;

  private View viewReExam;

  private View viewHistory;

  private View viewRank;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Uses the decor view as the search root, so binding before setContentView makes the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw, naming the field, when the id is not under source or the view has another
    // type.
    target.resultXr = Utils.findRequiredViewAsType(source, R.id.result_xr, "field 'resultXr'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imge = Utils.findRequiredViewAsType(source, R.id.imge, "field 'imge'", ImageView.class);
    // Using findRequiredView and then castView keeps the plain View for the listener and for
    // unbind, while the activity still gets a typed field.
    view = Utils.findRequiredView(source, R.id.bgbp_bt, "field 'bgbpBt' and method 'onViewClicked'");
    target.bgbpBt = Utils.castView(view, R.id.bgbp_bt, "field 'bgbpBt'", Button.class);
    viewBgbpBt = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_wrong, "field 'lookWrong' and method 'onViewClicked'");
    target.lookWrong = Utils.castView(view, R.id.look_wrong, "field 'lookWrong'", RelativeLayout.class);
    viewLookWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_exam, "field 'reExam' and method 'onViewClicked'");
    target.reExam = Utils.castView(view, R.id.re_exam, "field 'reExam'", RelativeLayout.class);
    viewReExam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", RelativeLayout.class);
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank, "field 'rank' and method 'onViewClicked'");
    target.rank = Utils.castView(view, R.id.rank, "field 'rank'", RelativeLayout.class);
    viewRank = view;
    // Rank also gets a listener, so taps on it reach onViewClicked like the other rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind stops at the null check instead of
    // touching the activity.
    this.target = null;

    target.resultXr = null;
    target.score = null;
    target.resultText = null;
    target.time = null;
    target.imge = null;
    target.bgbpBt = null;
    target.lookWrong = null;
    target.reExam = null;
    target.history = null;
    target.rank = null;

    // Listeners are detached through the binding's own references because the activity fields are
    // already null. This releases the anonymous listeners that capture the activity.
    viewBgbpBt.setOnClickListener(null);
    viewBgbpBt = null;
    viewLookWrong.setOnClickListener(null);
    viewLookWrong = null;
    viewReExam.setOnClickListener(null);
    viewReExam = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
  }
}
