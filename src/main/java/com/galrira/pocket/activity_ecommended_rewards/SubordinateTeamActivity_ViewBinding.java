/*
 * Links the activity's views to its fields, sends clicks on the back and search views to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the window's
 * decor view as the search root. The two-argument one looks up each view by id and fails, quoting
 * the field description, if the view is missing or of the wrong type. Clicks go through
 * ButterKnife's DebouncingOnClickListener.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class SubordinateTeamActivity_ViewBinding implements Unbinder {
  private SubordinateTeamActivity target;

  /**
   * These two views are kept so unbind can remove the listeners set on them.
   */
  private View goBackView;
  private View searchBtView;

  @UiThread
  public SubordinateTeamActivity_ViewBinding(SubordinateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateTeamActivity_ViewBinding(final SubordinateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", TextView.class);
    searchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateTeamActivity target = this.target;
    // Unbinding is allowed once: target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goBack = null;
    target.searchEdit = null;
    target.searchBt = null;
    target.appbar = null;
    target.recycler = null;
    target.ptrFresh = null;
    target.mainContent = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
    searchBtView.setOnClickListener(null);
    searchBtView = null;
  }
}
