/*
 * Looks up sixteen views of a SelectorExaminationActivity layout by id, including one
 * UMExpandLayout, and stores each in the activity's field of the same role. The one-argument
 * constructor searches from the window's decor view and delegates to the two-argument one, which
 * writes the fields in declaration order. If any id is missing or has another view class,
 * findRequiredViewAsType throws and binding stops at that field. unbind nulls all sixteen fields
 * and can run only once, so any later use of those fields in the activity must allow for null.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.UMExpandLayout;

public class SelectorExaminationActivity_ViewBinding implements Unbinder {
  private SelectorExaminationActivity target;

  @UiThread
  public SelectorExaminationActivity_ViewBinding(SelectorExaminationActivity target) {
    // Using the decor view as the root covers every view the activity's content layout adds to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorExaminationActivity_ViewBinding(SelectorExaminationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.examName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'examName'", TextView.class);
    target.qiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'qiehuan'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.centerLl = Utils.findRequiredViewAsType(source, R.id.center_ll, "field 'centerLl'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    // The view must be a UMExpandLayout, since the activity calls getisExpand and toggleExpand on
    // it.
    target.umexpan = Utils.findRequiredViewAsType(source, R.id.umexpan, "field 'umexpan'", UMExpandLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorExaminationActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goBack = null;
    target.name = null;
    target.phone = null;
    target.sub = null;
    target.examName = null;
    target.qiehuan = null;
    target.type = null;
    target.yuanyin = null;
    target.time = null;
    target.centerLl = null;
    target.arrow = null;
    target.recyclerview = null;
    target.shaixuan = null;
    target.umexpan = null;
    target.next = null;
  }
}
