/*
 * Connects the coach detail screen's view fields to the views in its layout and later releases
 * them. The constructor looks up each view by resource id and stores it in the matching field of
 * the target activity. unbind() nulls those same fields and drops the target. It must be called at
 * most once after construction, because the cleared target is how a second call is detected.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.RartingBarNew;

/**
 * Works directly on the activity's fields, so each field assigned here must stay accessible from
 * this package and keep the declared view type.
 */
public class CoachDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is the only marker that the
   * bindings are gone.
   */
  private CoachDetailActivity target;

  @UiThread
  public CoachDetailActivity_ViewBinding(CoachDetailActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachDetailActivity_ViewBinding(CoachDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has a different view class, so a layout change surfaces here instead of as a
    // later null.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // ratingbar and the later ratingBar differ only in letter case and are two separate fields
    // bound to two different ids.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RartingBarNew.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.mingci = Utils.findRequiredViewAsType(source, R.id.mingci, "field 'mingci'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.guanLian = Utils.findRequiredViewAsType(source, R.id.guan_lian, "field 'guanLian'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distence = Utils.findRequiredViewAsType(source, R.id.distence, "field 'distence'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", LinearLayout.class);
    target.reduceContent = Utils.findRequiredViewAsType(source, R.id.reduce_content, "field 'reduceContent'", TextView.class);
    target.environment = Utils.findRequiredViewAsType(source, R.id.environment, "field 'environment'", RecyclerView.class);
    target.evCount = Utils.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", TextView.class);
    target.pingLunLl = Utils.findRequiredViewAsType(source, R.id.ping_lun_ll, "field 'pingLunLl'", LinearLayout.class);
    target.evHeadImg = Utils.findRequiredViewAsType(source, R.id.ev_head_img, "field 'evHeadImg'", ImageView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", TextView.class);
    // This is the second rating bar, distinct from the ratingbar field bound above.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RartingBarNew.class);
    target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    target.startCount = Utils.findRequiredViewAsType(source, R.id.start_count, "field 'startCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    CoachDetailActivity target = this.target;
    // A second unbind() finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views and their context be released once the screen is gone.
    target.headImg = null;
    target.name = null;
    target.count = null;
    target.ratingbar = null;
    target.score = null;
    target.district = null;
    target.mingci = null;
    target.schoolName = null;
    target.guanLian = null;
    target.address = null;
    target.distence = null;
    target.reduce = null;
    target.reduceContent = null;
    target.environment = null;
    target.evCount = null;
    target.pingLunLl = null;
    target.evHeadImg = null;
    target.evName = null;
    target.ratingBar = null;
    target.startImg = null;
    target.startCount = null;
  }
}
