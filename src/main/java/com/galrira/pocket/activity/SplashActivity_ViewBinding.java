/*
 * Binds SplashActivity's img, skip, fg and rl fields from the layout and forwards clicks on img
 * and skip to onViewClicked. The two clickable views are kept in fields so that unbind() can
 * detach their listeners after nulling the activity's fields. A second unbind() call throws.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * The view found for R.id.img, kept only so that unbind() can remove its click listener.
   */
  private View view2131296727;

  private View view2131297338;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296727 = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled. This keeps a double tap from starting two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fg = Utils.findRequiredViewAsType(source, R.id.fg, "field 'fg'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so calling unbind() again fails at the check above.
    this.target = null;

    target.img = null;
    target.skip = null;
    target.fg = null;
    target.rl = null;

    // Detaching the listeners drops their reference to the activity through the captured target.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
  }
}
