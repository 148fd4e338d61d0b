/*
 * Fills a coach result row's holder with its avatar view, four text views and the row container,
 * each found by id in the inflated row and cast to its type; unbind drops the holder reference
 * first and then nulls every field. Each lookup is required, so the row layout must contain all
 * six ids.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class SearchTeacherActivity$SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTeacherActivity.SearchAdapter.ViewHolder target;

  @UiThread
  public SearchTeacherActivity$SearchAdapter$ViewHolder_ViewBinding(
      SearchTeacherActivity.SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar is a Fresco drawee view, which the adapter sets through setImageURI with the
    // coach's image string.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.evScore = Utils.findRequiredViewAsType(source, R.id.ev_score, "field 'evScore'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.coachLl = Utils.findRequiredViewAsType(source, R.id.coach_ll, "field 'coachLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeacherActivity.SearchAdapter.ViewHolder target = this.target;
    // Throws on a repeat call because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.evScore = null;
    target.tell = null;
    target.schoolName = null;
    target.coachLl = null;
  }
}
