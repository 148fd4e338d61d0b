/*
 * Binds SignUpMyFragment's views and click handlers by id, and later tears them down. The
 * constructor finds each required view and casts it into the matching field of target. For city,
 * help_selector and search it also installs a debouncing listener that forwards to onViewClicked.
 * Those three views are kept so unbind can remove their listeners.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.MyButton;

public class SignUpMyFragment_ViewBinding implements Unbinder {
  private SignUpMyFragment target;

  private View viewSource;
  private View viewSource1;
  private View viewSource2;

  @UiThread
  public SignUpMyFragment_ViewBinding(final SignUpMyFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // help_selector backs both a field and the click method, so it is found once, cast separately
    // and remembered in viewSource for unbind.
    view = Utils.findRequiredView(source, R.id.help_selector, "field 'helpSelector' and method 'onViewClicked'");
    target.helpSelector = Utils.castView(view, R.id.help_selector, "field 'helpSelector'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appbar'", AppBarLayout.class);
    target.schoolList = Utils.findRequiredViewAsType(source, R.id.school_list, "field 'schoolList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headLl = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'headLl'", LinearLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.buttonImg = Utils.findRequiredViewAsType(source, R.id.button_img, "field 'buttonImg'", MyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpMyFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.banner = null;
    target.helpSelector = null;
    target.appbar = null;
    target.schoolList = null;
    target.city = null;
    target.search = null;
    target.headLl = null;
    target.nothing = null;
    target.buttonImg = null;

    // Clearing the listeners stops these views from referring back to the fragment after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
