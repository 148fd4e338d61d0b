/*
 * Connects SelectorStuActivity's five view fields to the inflated layout and sends clicks on the
 * back and right-text views to its onViewClicked. The one-argument constructor binds against the
 * window's decor view. Both click listeners are DebouncingOnClickListener instances, which drop
 * rapid repeat clicks. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorStuActivity_ViewBinding implements Unbinder {
  private SelectorStuActivity target;

  private View goBackView;

  private View rightTextView;

  @UiThread
  public SelectorStuActivity_ViewBinding(SelectorStuActivity target) {
    // The decor view holds the whole layout, so setContentView must run before binding, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorStuActivity_ViewBinding(final SelectorStuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    // The view is kept in this binding's own field so unbind can detach its listener after
    // target.goBack is nulled.
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchStu = Utils.findRequiredViewAsType(source, R.id.search_stu, "field 'searchStu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorStuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.searchStu = null;
    target.rightText = null;
    target.list = null;
    target.nothing = null;

    // The anonymous listeners capture target, so they are removed to stop the views from holding
    // the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
