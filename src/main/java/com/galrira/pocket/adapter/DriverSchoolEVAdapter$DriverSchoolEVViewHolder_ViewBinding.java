/*
 * Fills the eight view fields of a DriverSchoolEVAdapter holder from the item view by id, each
 * cast to its declared type: avatar, name, time, rating bar, score, comment, image grid and a
 * LinearLayout. On unbind it sets them all back to null. Unbind can succeed only once; after that
 * target is null and any further call throws IllegalStateException.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.views.RatingBarView;

public class DriverSchoolEVAdapter$DriverSchoolEVViewHolder_ViewBinding implements Unbinder {
  private DriverSchoolEVAdapter.DriverSchoolEVViewHolder target;

  @UiThread
  public DriverSchoolEVAdapter$DriverSchoolEVViewHolder_ViewBinding(
      DriverSchoolEVAdapter.DriverSchoolEVViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type (for instance head_img not being a
    // SimpleDraweeView), makes the lookup throw and name the quoted field.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recyclerImg'", RecyclerView.class);
    target.teacherLl = Utils.findRequiredViewAsType(source, R.id.teacher_ll, "field 'teacherLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchoolEVAdapter.DriverSchoolEVViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.time = null;
    target.ratingBar = null;
    target.score = null;
    target.content = null;
    target.recyclerImg = null;
    target.teacherLl = null;
  }
}
