/*
 * Connects LineMapFragment's bound fields to the views of its inflated layout, and sends clicks on
 * the change, jiaozhun and delecte views to onViewClicked. The constructor runs when
 * ButterKnife.bind is called in onCreateView. unbind nulls those fields and removes the click
 * listeners.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galrira.pocket.R;

public class LineMapFragment_ViewBinding implements Unbinder {
  private LineMapFragment target;

  /**
   * Each of these three fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131296469;

  private View view2131296804;

  private View view2131296545;

  @UiThread
  public LineMapFragment_ViewBinding(final LineMapFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this throw, with the quoted text naming
    // the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", LinearLayout.class);
    view2131296469 = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaozhun, "field 'jiaozhun' and method 'onViewClicked'");
    target.jiaozhun = Utils.castView(view, R.id.jiaozhun, "field 'jiaozhun'", LinearLayout.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delecte, "field 'delecte' and method 'onViewClicked'");
    target.delecte = Utils.castView(view, R.id.delecte, "field 'delecte'", LinearLayout.class);
    view2131296545 = view;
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
    LineMapFragment target = this.target;
    // Bindings can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.gridview = null;
    target.change = null;
    target.jiaozhun = null;
    target.delecte = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
