/*
 * Binds the exam-site picker's title-bar text and its three option rows, and sends a tap on any
 * row to the activity's onViewClicked. Each row is looked up once as a View, cast into its field,
 * kept here and given a debouncing listener. Unbind nulls the four fields and then clears the
 * listeners through the kept views. Every lookup is required, so the layout must provide all four
 * ids.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SelectorKaoChangActivity_ViewBinding implements Unbinder {
  private SelectorKaoChangActivity target;

  private View qzhClickView;

  private View lgClickView;

  private View zglClickView;

  @UiThread
  public SelectorKaoChangActivity_ViewBinding(SelectorKaoChangActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorKaoChangActivity_ViewBinding(final SelectorKaoChangActivity target, View source) {
    this.target = target;

    View view;
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qzh, "field 'qzh' and method 'onViewClicked'");
    target.qzh = Utils.castView(view, R.id.qzh, "field 'qzh'", LinearLayout.class);
    qzhClickView = view;
    // Debouncing keeps rapid repeated taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lg, "field 'lg' and method 'onViewClicked'");
    target.lg = Utils.castView(view, R.id.lg, "field 'lg'", LinearLayout.class);
    lgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zgl, "field 'zgl' and method 'onViewClicked'");
    target.zgl = Utils.castView(view, R.id.zgl, "field 'zgl'", LinearLayout.class);
    zglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorKaoChangActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.qzh = null;
    target.lg = null;
    target.zgl = null;

    // The kept click views are used here because the activity fields were cleared just above.
    qzhClickView.setOnClickListener(null);
    qzhClickView = null;
    lgClickView.setOnClickListener(null);
    lgClickView = null;
    zglClickView.setOnClickListener(null);
    zglClickView = null;
  }
}
