/*
 * Binds MassegeCenterActivity's views by id and sends clicks on its two tab rows to onViewClicked
 * through debouncing listeners. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks each required view up in source, and a lookup fails when an id is
 * absent or the view has the wrong type. unbind nulls every bound field and removes both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MassegeCenterActivity_ViewBinding implements Unbinder {
  private MassegeCenterActivity target;

  /**
   * Kept so that unbind can take the click listeners off the same two views.
   */
  private View acLlView;
  private View notiLlView;

  @UiThread
  public MassegeCenterActivity_ViewBinding(MassegeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassegeCenterActivity_ViewBinding(final MassegeCenterActivity target, View source) {
    this.target = target;

    View view;
    target.acCount = Utils.findRequiredViewAsType(source, R.id.ac_count, "field 'acCount'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.ac_ll, "field 'acLl' and method 'onViewClicked'");
    target.acLl = Utils.castView(view, R.id.ac_ll, "field 'acLl'", LinearLayout.class);
    acLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.notiCount = Utils.findRequiredViewAsType(source, R.id.noti_count, "field 'notiCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noti_ll, "field 'notiLl' and method 'onViewClicked'");
    target.notiLl = Utils.castView(view, R.id.noti_ll, "field 'notiLl'", LinearLayout.class);
    notiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.nothingInfo = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothingInfo'", TextView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassegeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind stops at the null check above.
    this.target = null;

    target.acCount = null;
    target.acLl = null;
    target.notiCount = null;
    target.notiLl = null;
    target.recyclerView = null;
    target.ptrFresh = null;
    target.nothingInfo = null;
    target.nothing = null;
    target.uiCover = null;

    // Removing the listeners keeps the released views from calling back into the activity.
    acLlView.setOnClickListener(null);
    acLlView = null;
    notiLlView.setOnClickListener(null);
    notiLlView = null;
  }
}
