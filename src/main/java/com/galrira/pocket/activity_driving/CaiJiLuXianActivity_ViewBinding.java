/*
 * Binds the activity's views by id and routes their clicks, then releases them again in unbind.
 * The right-text view calls the no-argument onViewClicked. The change, jiaozhun and delecte views
 * all call onViewClicked(View) with the tapped view, which switches on its id. Each clickable view
 * is kept in its own field so unbind can remove its listener.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galrira.pocket.R;

public class CaiJiLuXianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CaiJiLuXianActivity target;

  private View view2131297240;

  private View view2131296469;

  private View view2131296804;

  private View view2131296545;

  @UiThread
  public CaiJiLuXianActivity_ViewBinding(CaiJiLuXianActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiJiLuXianActivity_ViewBinding(final CaiJiLuXianActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is absent or has an unexpected type, instead of leaving the
    // field null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131297240 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", LinearLayout.class);
    view2131296469 = view;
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
    CaiJiLuXianActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners drops the references between the views and the
    // activity.
    target.mMapView = null;
    target.gridview = null;
    target.rightText = null;
    target.jd = null;
    target.change = null;
    target.jiaozhun = null;
    target.delecte = null;

    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
