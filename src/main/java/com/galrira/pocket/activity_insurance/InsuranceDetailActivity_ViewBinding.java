/*
 * Connects InsuranceDetailActivity's annotated fields to the views found under a root view, and
 * routes clicks on submit, tbxz and bztk to the activity's onViewClicked through debouncing
 * listeners. The constructor fills every field. unbind reverses this by nulling each field and
 * removing the three click listeners, and it can run only once per instance.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.NestedObservableScroview;

public class InsuranceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null by unbind, which marks this
   * binding as already cleared.
   */
  private InsuranceDetailActivity target;

  /**
   * Kept so unbind can detach the listener from the submit view; view2131297435 and view2131296420
   * do the same for tbxz and bztk.
   */
  private View view2131297409;

  private View view2131297435;

  private View view2131296420;

  /**
   * Uses the window's decor view as the root, so the whole activity's view tree is searched for
   * each view.
   */
  @UiThread
  public InsuranceDetailActivity_ViewBinding(InsuranceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted field description if its view is missing or has the
   * wrong type, so a layout change that drops or retypes one of these views breaks binding in
   * onCreate.
   */
  @UiThread
  public InsuranceDetailActivity_ViewBinding(final InsuranceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.insuranceTitle = Utils.findRequiredViewAsType(source, R.id.insurance_title, "field 'insuranceTitle'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reduceOne = Utils.findRequiredViewAsType(source, R.id.reduce_one, "field 'reduceOne'", TextView.class);
    target.reduceTwo = Utils.findRequiredViewAsType(source, R.id.reduce_two, "field 'reduceTwo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", NestedObservableScroview.class);
    // Clickable views are looked up once with findRequiredView, cast for the field, stored for
    // unbind, and given a listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297409 = view;
    // A DebouncingOnClickListener ignores a click that follows too soon after one it has accepted,
    // so a quick double tap on submit does not start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneLl = Utils.findRequiredViewAsType(source, R.id.one_ll, "field 'oneLl'", LinearLayout.class);
    target.twoLl = Utils.findRequiredViewAsType(source, R.id.two_ll, "field 'twoLl'", LinearLayout.class);
    target.threeLl = Utils.findRequiredViewAsType(source, R.id.three_ll, "field 'threeLl'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rbReduce = Utils.findRequiredViewAsType(source, R.id.rb_reduce, "field 'rbReduce'", TextView.class);
    target.rbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'rbContent'", TextView.class);
    target.rbLiucheng = Utils.findRequiredViewAsType(source, R.id.rb_liucheng, "field 'rbLiucheng'", TextView.class);
    target.resduceWeb = Utils.findRequiredViewAsType(source, R.id.resduce_web, "field 'resduceWeb'", WebView.class);
    target.contentWeb = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'contentWeb'", WebView.class);
    target.liuchengWeb = Utils.findRequiredViewAsType(source, R.id.liucheng_web, "field 'liuchengWeb'", WebView.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", TextView.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'lineTwo'", TextView.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.line_three, "field 'lineThree'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tbxz, "field 'tbxz' and method 'onViewClicked'");
    target.tbxz = Utils.castView(view, R.id.tbxz, "field 'tbxz'", TextView.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bztk, "field 'bztk' and method 'onViewClicked'");
    target.bztk = Utils.castView(view, R.id.bztk, "field 'bztk'", TextView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. The target is copied to a local before the field
   * is cleared, and a second call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.insuranceTitle = null;
    target.age = null;
    target.time = null;
    target.reduceOne = null;
    target.reduceTwo = null;
    target.toolbar = null;
    target.title = null;
    target.appbarlayout = null;
    target.score = null;
    target.submit = null;
    target.oneLl = null;
    target.twoLl = null;
    target.threeLl = null;
    target.coordinatorLayout = null;
    target.rbReduce = null;
    target.rbContent = null;
    target.rbLiucheng = null;
    target.resduceWeb = null;
    target.contentWeb = null;
    target.liuchengWeb = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.lineThree = null;
    target.relativeLayout = null;
    target.tbxz = null;
    target.bztk = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that call target.onViewClicked.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
