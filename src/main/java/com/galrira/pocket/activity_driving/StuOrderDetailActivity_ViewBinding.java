/*
 * Binds the views and click handlers of StuOrderDetailActivity and releases them again.
 * ButterKnife.bind(activity) builds this class through its one-argument constructor, which
 * searches the window's decor view. Each annotated field is looked up by id and cast to its
 * declared type. Two clickable rows get listeners that forward to onViewClicked. unbind reverses
 * all of it and may be called only once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StuOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private StuOrderDetailActivity target;

  /**
   * Keeps the evaluate button row so unbind can remove its listener.
   */
  private View view2131296613;

  /**
   * Keeps the cancel row so unbind can remove its listener.
   */
  private View view2131297394;

  /**
   * Uses the whole window as the search root, so every id must be present somewhere in the
   * activity's content.
   */
  @UiThread
  public StuOrderDetailActivity_ViewBinding(StuOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing view makes Butter Knife raise an error naming the
   * field, so each id must exist in the inflated layout.
   */
  @UiThread
  public StuOrderDetailActivity_ViewBinding(final StuOrderDetailActivity target, View source) {
    this.target = target;

    // Reused to hold each clickable view between its lookup, its cast and the listener setup.
    View view;
    // The quoted text only describes the field in the error message; the id and class do the
    // actual lookup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", ImageView.class);
    target.status3 = Utils.findRequiredViewAsType(source, R.id.status3, "field 'status3'", ImageView.class);
    target.status4 = Utils.findRequiredViewAsType(source, R.id.status4, "field 'status4'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.evScore = Utils.findRequiredViewAsType(source, R.id.ev_score, "field 'evScore'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.dateWeek = Utils.findRequiredViewAsType(source, R.id.date_week, "field 'dateWeek'", TextView.class);
    target.dateWeekLl = Utils.findRequiredViewAsType(source, R.id.date_week_ll, "field 'dateWeekLl'", LinearLayout.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.timesLl = Utils.findRequiredViewAsType(source, R.id.times_ll, "field 'timesLl'", LinearLayout.class);
    target.timeLenth = Utils.findRequiredViewAsType(source, R.id.time_lenth, "field 'timeLenth'", TextView.class);
    target.timeLenthLl = Utils.findRequiredViewAsType(source, R.id.time_lenth_ll, "field 'timeLenthLl'", LinearLayout.class);
    target.actualTime = Utils.findRequiredViewAsType(source, R.id.actual_time, "field 'actualTime'", TextView.class);
    target.actualTimeLl = Utils.findRequiredViewAsType(source, R.id.actual_time_ll, "field 'actualTimeLl'", LinearLayout.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.submitTimeLl = Utils.findRequiredViewAsType(source, R.id.submit_time_ll, "field 'submitTimeLl'", LinearLayout.class);
    target.auditTime = Utils.findRequiredViewAsType(source, R.id.audit_time, "field 'auditTime'", TextView.class);
    target.auditTimeLl = Utils.findRequiredViewAsType(source, R.id.audit_time_ll, "field 'auditTimeLl'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.partTwoRl = Utils.findRequiredViewAsType(source, R.id.part_two_rl, "field 'partTwoRl'", CardView.class);
    target.evaluateText = Utils.findRequiredViewAsType(source, R.id.evaluate_text, "field 'evaluateText'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.evaluateLl = Utils.findRequiredViewAsType(source, R.id.evaluate_ll, "field 'evaluateLl'", CardView.class);
    target.status1Text = Utils.findRequiredViewAsType(source, R.id.status1_text, "field 'status1Text'", TextView.class);
    target.status2Text = Utils.findRequiredViewAsType(source, R.id.status2_text, "field 'status2Text'", TextView.class);
    target.status3Text = Utils.findRequiredViewAsType(source, R.id.status3_text, "field 'status3Text'", TextView.class);
    target.status4Text = Utils.findRequiredViewAsType(source, R.id.status4_text, "field 'status4Text'", TextView.class);
    target.evaluateBt = Utils.findRequiredViewAsType(source, R.id.evaluate_bt, "field 'evaluateBt'", TextView.class);
    // The clickable rows are looked up untyped first, so the same View reference can be cast for
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.evaluate_bt_ll, "field 'evaluateBtLl' and method 'onViewClicked'");
    target.evaluateBtLl = Utils.castView(view, R.id.evaluate_bt_ll, "field 'evaluateBtLl'", RelativeLayout.class);
    view2131296613 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the clicked view,
    // whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cancel row gets the same handling; both rows share one handler method.
    view = Utils.findRequiredView(source, R.id.stu_diss_ll, "field 'stuDissLl' and method 'onViewClicked'");
    target.stuDissLl = Utils.castView(view, R.id.stu_diss_ll, "field 'stuDissLl'", RelativeLayout.class);
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    target.stuHeadImg = Utils.findRequiredViewAsType(source, R.id.stu_head_img, "field 'stuHeadImg'", SimpleDraweeView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.stuTell = Utils.findRequiredViewAsType(source, R.id.stu_tell, "field 'stuTell'", TextView.class);
    target.stuSchoolName = Utils.findRequiredViewAsType(source, R.id.stu_school_name, "field 'stuSchoolName'", TextView.class);
    target.stuLl = Utils.findRequiredViewAsType(source, R.id.stu_ll, "field 'stuLl'", CardView.class);
    target.coachLl = Utils.findRequiredViewAsType(source, R.id.coach_ll, "field 'coachLl'", CardView.class);
  }

  /**
   * Clears the bindings so the activity's views are no longer reachable from its fields, for
   * example after the activity is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    StuOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so even if a later step fails, the repeat-call check still holds.
    this.target = null;

    // After this point any activity code that touches these fields gets null, so nothing may use
    // them after unbind.
    target.title = null;
    target.goBack = null;
    target.rightText = null;
    target.status1 = null;
    target.status2 = null;
    target.status3 = null;
    target.status4 = null;
    target.headImg = null;
    target.name = null;
    target.evScore = null;
    target.tell = null;
    target.schoolName = null;
    target.dateWeek = null;
    target.dateWeekLl = null;
    target.times = null;
    target.timesLl = null;
    target.timeLenth = null;
    target.timeLenthLl = null;
    target.actualTime = null;
    target.actualTimeLl = null;
    target.submitTime = null;
    target.submitTimeLl = null;
    target.auditTime = null;
    target.auditTimeLl = null;
    target.textView = null;
    target.remark = null;
    target.remarkLl = null;
    target.partTwoRl = null;
    target.evaluateText = null;
    target.evaluate = null;
    target.evaluateLl = null;
    target.status1Text = null;
    target.status2Text = null;
    target.status3Text = null;
    target.status4Text = null;
    target.evaluateBt = null;
    target.evaluateBtLl = null;
    target.stuDissLl = null;
    target.ptrFresh = null;
    target.uiCover = null;
    target.stuHeadImg = null;
    target.stuName = null;
    target.stuTell = null;
    target.stuSchoolName = null;
    target.stuLl = null;
    target.coachLl = null;

    // Removing the listeners drops their references to the activity held by the stored views.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
  }
}
