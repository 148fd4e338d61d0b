/*
 * Connects the coach fragment's header, list and placeholder widgets to its fields, and routes
 * clicks on the call view to onViewClicked. The constructor resolves each view by id and type.
 * unbind clears every field, detaches the click listener and may run only once.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.views.MarqueeTextView;
import com.galrira.pocket.views.RatingBarView;

public class MyCoachFragment_ViewBinding implements Unbinder {
  private MyCoachFragment target;

  /**
   * Holds the call view so that unbind can remove the click listener registered on it.
   */
  private View view2131296421;

  @UiThread
  public MyCoachFragment_ViewBinding(final MyCoachFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so the layout and
    // these fields must stay in step.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", MarqueeTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", MarqueeTextView.class);
    // The call view is looked up once and then cast, because it serves both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
    view2131296421 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
    // start several dial attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.evrecyclerview = Utils.findRequiredViewAsType(source, R.id.evrecyclerview, "field 'evrecyclerview'", RecyclerView.class);
    target.nothingInfo = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothingInfo'", TextView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.noting = Utils.findRequiredViewAsType(source, R.id.noting, "field 'noting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoachFragment target = this.target;
    // Calling unbind twice throws instead of clearing a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.ratingBar = null;
    target.score = null;
    target.schoolName = null;
    target.address = null;
    target.call = null;
    target.appbar = null;
    target.evrecyclerview = null;
    target.nothingInfo = null;
    target.nothing = null;
    target.refresh = null;
    target.noting = null;

    // The listener captures the fragment, so removing it stops the call view from keeping the
    // fragment reachable.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
