/*
 * Assigns EcommendActivity's sixteen view fields by id and routes ten clickable views to
 * onViewClicked through DebouncingOnClickListener. Each clickable view is also kept in a field of
 * this binding so unbind can detach its listener; the other views are only assigned to the
 * activity. unbind nulls the activity fields, then removes the listeners and drops the kept views.
 * A null target marks the binding as cleared.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class EcommendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to reject a second call.
   */
  private EcommendActivity target;

  /**
   * Kept only so unbind can remove the click listeners; these views are not read anywhere else.
   */
  private View rightTextView;
  private View txBtView;
  private View detailView;
  private View cdzkLlView;
  private View jlzcLlView;
  private View wdkhLlView;
  private View xstdLlView;
  private View shareOneLlView;
  private View shareTwoLlView;
  private View mytuijianLlView;

  @UiThread
  public EcommendActivity_ViewBinding(EcommendActivity target) {
    // The decor view is the search root, so this must run after setContentView, as
    // EcommendActivity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcommendActivity_ViewBinding(final EcommendActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, so each listener is attached to the view just
    // found.
    View view;
    // Finding and casting are separate steps because the same view is needed for both the field
    // and the listener. The message names both the field and the method for error reports.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener ignores further debounced clicks until it re-enables itself on the
    // next main-thread pass. This keeps a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and not kept here.
    target.canTxText = Utils.findRequiredViewAsType(source, R.id.can_tx_text, "field 'canTxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bt, "field 'txBt' and method 'onViewClicked'");
    target.txBt = Utils.castView(view, R.id.tx_bt, "field 'txBt'", TextView.class);
    txBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
    target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdzk_ll, "field 'cdzkLl' and method 'onViewClicked'");
    target.cdzkLl = Utils.castView(view, R.id.cdzk_ll, "field 'cdzkLl'", LinearLayout.class);
    cdzkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jlzc_ll, "field 'jlzcLl' and method 'onViewClicked'");
    target.jlzcLl = Utils.castView(view, R.id.jlzc_ll, "field 'jlzcLl'", LinearLayout.class);
    jlzcLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdkh_ll, "field 'wdkhLl' and method 'onViewClicked'");
    target.wdkhLl = Utils.castView(view, R.id.wdkh_ll, "field 'wdkhLl'", LinearLayout.class);
    wdkhLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xstd_ll, "field 'xstdLl' and method 'onViewClicked'");
    target.xstdLl = Utils.castView(view, R.id.xstd_ll, "field 'xstdLl'", LinearLayout.class);
    xstdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_one_ll, "field 'shareOneLl' and method 'onViewClicked'");
    target.shareOneLl = Utils.castView(view, R.id.share_one_ll, "field 'shareOneLl'", LinearLayout.class);
    shareOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_two_ll, "field 'shareTwoLl' and method 'onViewClicked'");
    target.shareTwoLl = Utils.castView(view, R.id.share_two_ll, "field 'shareTwoLl'", LinearLayout.class);
    shareTwoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mytuijian_ll, "field 'mytuijianLl' and method 'onViewClicked'");
    target.mytuijianLl = Utils.castView(view, R.id.mytuijian_ll, "field 'mytuijianLl'", LinearLayout.class);
    mytuijianLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    target.zskf = Utils.findRequiredViewAsType(source, R.id.zskf, "field 'zskf'", TextView.class);
    // The refresh layout is bound like the others; the activity sets its listener itself in
    // onCreate.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcommendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null. Any callback that runs later and uses them
    // meets null.
    target.rightText = null;
    target.canTxText = null;
    target.txBt = null;
    target.allMoney = null;
    target.detail = null;
    target.cdzkLl = null;
    target.jlzcLl = null;
    target.wdkhLl = null;
    target.xstdLl = null;
    target.shareOneLl = null;
    target.shareTwoLl = null;
    target.mytuijianLl = null;
    target.phoneText = null;
    target.uiCover = null;
    target.zskf = null;
    target.swipe = null;

    // Removing each listener stops the views from calling into the activity after unbind.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    txBtView.setOnClickListener(null);
    txBtView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    cdzkLlView.setOnClickListener(null);
    cdzkLlView = null;
    jlzcLlView.setOnClickListener(null);
    jlzcLlView = null;
    wdkhLlView.setOnClickListener(null);
    wdkhLlView = null;
    xstdLlView.setOnClickListener(null);
    xstdLlView = null;
    shareOneLlView.setOnClickListener(null);
    shareOneLlView = null;
    shareTwoLlView.setOnClickListener(null);
    shareTwoLlView = null;
    mytuijianLlView.setOnClickListener(null);
    mytuijianLlView = null;
  }
}
