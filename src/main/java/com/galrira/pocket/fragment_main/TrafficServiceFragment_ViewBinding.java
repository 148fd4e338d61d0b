/*
 * Wires the three tappable views of TrafficServiceFragment to its onViewClicked method and unwires
 * them again. The constructor looks up each view, keeps it in a field and sets a debouncing
 * listener that forwards the clicked view. unbind clears the listeners and the fields and may run
 * only once.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class TrafficServiceFragment_ViewBinding implements Unbinder {
  private TrafficServiceFragment target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View view2131297287;

  private View view2131297294;

  private View view2131297301;

  @UiThread
  public TrafficServiceFragment_ViewBinding(final TrafficServiceFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this view, so a missing menu entry fails at once
    // instead of becoming a dead button.
    view = Utils.findRequiredView(source, R.id.ott_login, "method 'onViewClicked'");
    view2131297287 = view;
    // The debouncing listener ignores a repeated click that arrives before the main thread turns
    // clicks back on, so a double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_search, "method 'onViewClicked'");
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card, "method 'onViewClicked'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficServiceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views stop
    // referencing it.
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
