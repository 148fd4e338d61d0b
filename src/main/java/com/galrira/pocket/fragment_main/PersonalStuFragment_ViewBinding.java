/*
 * Looks up the fragment's views in an inflated layout, stores each in a field of the
 * PersonalStuFragment, and wires twelve clickable views to the fragment's single onViewClicked
 * method. The constructor does all lookups and listener registration at once, and unbind later
 * undoes both halves. The twelve private view fields exist only so unbind can reach the views
 * whose listeners it must detach. unbind must run at most once per binding, after construction; a
 * second call throws.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.galrira.pocket.views.NestedObservableScroview;

/**
 * Implements Unbinder so the owning fragment can keep this object and release every view reference
 * at the end of its view lifecycle.
 */
public class PersonalStuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value here marks this binding as
   * already released.
   */
  private PersonalStuFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, letting unbind remove that
   * listener later. They are never null between construction and unbind.
   */
  private View xcbLlClickedView;

  private View moneyLlClickedView;

  private View qdLlClickedView;

  private View qiehuanClickedView;

  private View carMoreClickedView;

  private View shareWxClickedView;

  private View sharePyqClickedView;

  private View shareQqClickedView;

  private View shareWbClickedView;

  private View loginLlClickedView;

  private View myNewsRlClickedView;

  private View infoLlClickedView;

  /**
   * Must run on the UI thread with a source view whose layout contains every listed id. Any
   * missing id or wrong view type throws at once, so the fragment fails on binding rather than on
   * first use.
   */
  @UiThread
  public PersonalStuFragment_ViewBinding(final PersonalStuFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: first looked up untyped, then cast into the fragment's
    // field, then given a listener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it. The quoted text only names the
    // field in the exception message when the lookup or cast fails.
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", NestedObservableScroview.class);
    target.recycyviewType = Utils.findRequiredViewAsType(source, R.id.recycyview_type, "field 'recycyviewType'", RecyclerView.class);
    target.recycyviewList = Utils.findRequiredViewAsType(source, R.id.recycyview_list, "field 'recycyviewList'", RecyclerView.class);
    target.headBg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'headBg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.xcb = Utils.findRequiredViewAsType(source, R.id.xcb, "field 'xcb'", TextView.class);
    // The view is fetched once and used both for the field and for the click listener. The message
    // names both so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.xcb_ll, "field 'xcbLl' and method 'onViewClicked'");
    target.xcbLl = Utils.castView(view, R.id.xcb_ll, "field 'xcbLl'", LinearLayout.class);
    xcbLlClickedView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps do not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener holds the final target parameter, not this.target, so it still reaches the
        // fragment until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_ll, "field 'moneyLl' and method 'onViewClicked'");
    target.moneyLl = Utils.castView(view, R.id.money_ll, "field 'moneyLl'", LinearLayout.class);
    moneyLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'qdImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qd_ll, "field 'qdLl' and method 'onViewClicked'");
    target.qdLl = Utils.castView(view, R.id.qd_ll, "field 'qdLl'", LinearLayout.class);
    qdLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onViewClicked'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", TextView.class);
    qiehuanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.doCount = Utils.findRequiredViewAsType(source, R.id.do_count, "field 'doCount'", TextView.class);
    target.zql = Utils.findRequiredViewAsType(source, R.id.zql, "field 'zql'", TextView.class);
    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", TextView.class);
    target.doTimes = Utils.findRequiredViewAsType(source, R.id.do_times, "field 'doTimes'", TextView.class);
    // Like the others, carMore passes its own view to the same handler. onViewClicked must
    // therefore tell the twelve sources apart by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.car_more, "field 'carMore' and method 'onViewClicked'");
    target.carMore = Utils.castView(view, R.id.car_more, "field 'carMore'", TextView.class);
    carMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four share views follow the same pattern. Each is a LinearLayout field plus a click
    // route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wb, "field 'shareWb' and method 'onViewClicked'");
    target.shareWb = Utils.castView(view, R.id.share_wb, "field 'shareWb'", LinearLayout.class);
    shareWbClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", SimpleDraweeView.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", RelativeLayout.class);
    target.myNews = Utils.findRequiredViewAsType(source, R.id.my_news, "field 'myNews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_ll, "field 'loginLl' and method 'onViewClicked'");
    target.loginLl = Utils.castView(view, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    loginLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // msg_count is a plain display field with no listener, so unbind only clears it and has no
    // stored clicked view for it.
    target.msg_count = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msg_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_news_rl, "field 'myNewsRl' and method 'onViewClicked'");
    target.myNewsRl = Utils.castView(view, R.id.my_news_rl, "field 'myNewsRl'", RelativeLayout.class);
    myNewsRlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // info_ll is only looked up for its click. It has no fragment field, so unbind clears its
    // listener but has no target field to null.
    view = Utils.findRequiredView(source, R.id.info_ll, "method 'onViewClicked'");
    infoLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalStuFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so an exception further down still leaves the binding marked
    // as released.
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old view tree once its view is
    // gone. Code in the fragment that touches these fields after unbind will see null.
    target.scroview = null;
    target.recycyviewType = null;
    target.recycyviewList = null;
    target.headBg = null;
    target.head = null;
    target.name = null;
    target.xcb = null;
    target.xcbLl = null;
    target.money = null;
    target.moneyLl = null;
    target.qdImg = null;
    target.qdLl = null;
    target.sub = null;
    target.qiehuan = null;
    target.days = null;
    target.doCount = null;
    target.zql = null;
    target.average = null;
    target.doTimes = null;
    target.carMore = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;
    target.shareWb = null;
    target.topImg = null;
    target.topName = null;
    target.cardview = null;
    target.myNews = null;
    target.loginLl = null;
    target.msg_count = null;
    target.myNewsRl = null;

    // Removing each listener drops the anonymous listener and its captured fragment reference from
    // views that may outlive the binding. These calls need no null checks because the constructor
    // set all twelve stored views.
    xcbLlClickedView.setOnClickListener(null);
    xcbLlClickedView = null;
    moneyLlClickedView.setOnClickListener(null);
    moneyLlClickedView = null;
    qdLlClickedView.setOnClickListener(null);
    qdLlClickedView = null;
    qiehuanClickedView.setOnClickListener(null);
    qiehuanClickedView = null;
    carMoreClickedView.setOnClickListener(null);
    carMoreClickedView = null;
    shareWxClickedView.setOnClickListener(null);
    shareWxClickedView = null;
    sharePyqClickedView.setOnClickListener(null);
    sharePyqClickedView = null;
    shareQqClickedView.setOnClickListener(null);
    shareQqClickedView = null;
    shareWbClickedView.setOnClickListener(null);
    shareWbClickedView = null;
    loginLlClickedView.setOnClickListener(null);
    loginLlClickedView = null;
    myNewsRlClickedView.setOnClickListener(null);
    myNewsRlClickedView = null;
    // info_ll is released last, the same way as the rest, which completes the twelve listener
    // removals matching the twelve registrations.
    infoLlClickedView.setOnClickListener(null);
    infoLlClickedView = null;
  }
}
