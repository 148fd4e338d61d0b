/*
 * Looks up nine views of a SelectorExamTimeActivity layout by id and writes them into the
 * activity's package-private fields, then nulls them again on unbind. ButterKnife.bind in the
 * activity reaches these constructors; the one-argument form uses the decor view as the search
 * root. Each lookup throws if its id is missing or the view is of the wrong class, so every id
 * listed here must exist in activity_selector_exam_time. After unbind the fields are null, so code
 * running later must not touch them.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorExamTimeActivity_ViewBinding implements Unbinder {
  private SelectorExamTimeActivity target;

  @UiThread
  public SelectorExamTimeActivity_ViewBinding(SelectorExamTimeActivity target) {
    // The decor view covers the whole window, so every id in the layout set with setContentView is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorExamTimeActivity_ViewBinding(SelectorExamTimeActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message when the view is missing or mistyped.
    target.kc = Utils.findRequiredViewAsType(source, R.id.kc, "field 'kc'", TextView.class);
    target.kcLl = Utils.findRequiredViewAsType(source, R.id.kc_ll, "field 'kcLl'", LinearLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'arrowLeft'", ImageView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.canOrder = Utils.findRequiredViewAsType(source, R.id.can_order, "field 'canOrder'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorExamTimeActivity target = this.target;
    // A cleared target means unbind already ran; throwing here stops a second call from running
    // again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kc = null;
    target.kcLl = null;
    target.viewpage = null;
    target.arrowLeft = null;
    target.arrowRight = null;
    target.recyclerview = null;
    target.num = null;
    target.canOrder = null;
    target.next = null;
  }
}
