/*
 * Connects the driving school detail screen's view fields to the views in its layout and later
 * releases them. The constructor looks up each view by resource id and stores it in the matching
 * field of the activity. unbind() clears the same fields and drops the target. That target doubles
 * as the marker that stops a second unbind.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;

/**
 * Assigns the activity's package-visible fields directly, so they must keep the declared view
 * types.
 */
public class DriverSchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings are already
   * cleared.
   */
  private DriverSchoolDetailActivity target;

  @UiThread
  public DriverSchoolDetailActivity_ViewBinding(DriverSchoolDetailActivity target) {
    // Lookups start from the window's decor view, so setContentView must have run first, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverSchoolDetailActivity_ViewBinding(DriverSchoolDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // is a different view class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerTable = Utils.findRequiredViewAsType(source, R.id.recycler_table, "field 'recyclerTable'", RecyclerView.class);
    target.evText = Utils.findRequiredViewAsType(source, R.id.ev_text, "field 'evText'", TextView.class);
    target.recyclerEv = Utils.findRequiredViewAsType(source, R.id.recycler_ev, "field 'recyclerEv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    // labels is a third-party LabelsView, so the layout must declare that exact class for the type
    // check to pass.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.noInfo = Utils.findRequiredViewAsType(source, R.id.no_info, "field 'noInfo'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", LinearLayout.class);
    target.noEv = Utils.findRequiredViewAsType(source, R.id.no_ev, "field 'noEv'", TextView.class);
    // rlEv and rlType are the placeholder rows that the activity shows or hides, so they must be
    // bound before any response arrives.
    target.rlEv = Utils.findRequiredViewAsType(source, R.id.rl_ev, "field 'rlEv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchoolDetailActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled here, so the activity must not touch these views after unbind().
    target.img = null;
    target.toolbar = null;
    target.name = null;
    target.score = null;
    target.rank = null;
    target.tell = null;
    target.number = null;
    target.address = null;
    target.tabLayout = null;
    target.recyclerTable = null;
    target.evText = null;
    target.recyclerEv = null;
    target.title = null;
    target.appbarlayout = null;
    target.labels = null;
    target.noInfo = null;
    target.rlType = null;
    target.noEv = null;
    target.rlEv = null;
  }
}
