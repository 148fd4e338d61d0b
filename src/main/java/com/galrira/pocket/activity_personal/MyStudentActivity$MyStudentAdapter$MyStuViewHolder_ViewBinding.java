/*
 * Fills the nine view fields of a MyStudentActivity student-row holder from the row's root view,
 * and nulls them again in unbind. The holder's own constructor creates this binding by calling
 * ButterKnife.bind(this, view), so each new row holder gets its own instance. A missing id or a
 * view of another class makes the lookup throw with the field named in the message.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyStudentActivity$MyStudentAdapter$MyStuViewHolder_ViewBinding implements Unbinder {
  private MyStudentActivity.MyStudentAdapter.MyStuViewHolder target;

  @UiThread
  public MyStudentActivity$MyStudentAdapter$MyStuViewHolder_ViewBinding(MyStudentActivity.MyStudentAdapter.MyStuViewHolder target, View source) {
    this.target = target;

    // Lookups are limited to source, so ids such as name are found inside this row only, even
    // though the activity layouts use the same ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.signTimes = Utils.findRequiredViewAsType(source, R.id.sign_times, "field 'signTimes'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.licheng = Utils.findRequiredViewAsType(source, R.id.licheng, "field 'licheng'", TextView.class);
    target.detailInfo = Utils.findRequiredViewAsType(source, R.id.detail_info, "field 'detailInfo'", LinearLayout.class);
    target.goImg = Utils.findRequiredViewAsType(source, R.id.go_img, "field 'goImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentActivity.MyStudentAdapter.MyStuViewHolder target = this.target;
    // Calling unbind twice throws rather than returning quietly, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.tell = null;
    target.signTimes = null;
    target.sub = null;
    target.classTime = null;
    target.licheng = null;
    target.detailInfo = null;
    target.goImg = null;
  }
}
