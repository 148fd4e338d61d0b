/*
 * Binds eleven views of PracticeCarActivity. Four of them, the title-bar text and the all, is_sold
 * and price controls, are wired to one onViewClicked method, which receives the clicked view. Each
 * clickable view is also held in its own field so unbind can detach its listener. Lookups run in
 * the order written, and the first missing or mistyped view throws, leaving the later fields
 * unset. After unbind, a second call is refused.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

public class PracticeCarActivity_ViewBinding implements Unbinder {
  private PracticeCarActivity target;

  private View view2131297242;

  private View view2131296296;

  private View view2131296691;

  private View view2131297157;

  @UiThread
  public PracticeCarActivity_ViewBinding(PracticeCarActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeCarActivity_ViewBinding(final PracticeCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131297242 = view;
    // Debounced, so taps that arrive before the previous one has been handled are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    // all and is_sold are cast to RadioButton here while price is a TextView, so changing their
    // widget type in the layout fails at this cast.
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    view2131296296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_sold, "field 'isSold' and method 'onViewClicked'");
    target.isSold = Utils.castView(view, R.id.is_sold, "field 'isSold'", RadioButton.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio group itself gets no click binding; only its buttons are wired above.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.nothingInfo = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothingInfo'", TextView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    // appbar, banner, recyclerview and refresh are only bound as fields here, with no listeners.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, so a repeated call
    // sees null and throws.
    PracticeCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.banner = null;
    target.recyclerview = null;
    target.refresh = null;
    target.all = null;
    target.isSold = null;
    target.price = null;
    target.radioGroup = null;
    target.nothingInfo = null;
    target.nothing = null;
    target.appbar = null;

    // Listeners are removed from the held views, not from the target fields, because those were
    // just set to null.
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
  }
}
