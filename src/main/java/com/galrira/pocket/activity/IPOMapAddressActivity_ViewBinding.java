/*
 * Binds IPOMapAddressActivity's map view and list to the views with ids map and recyclerview.
 * unbind() clears both fields and may be called only once.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galrira.pocket.R;

public class IPOMapAddressActivity_ViewBinding implements Unbinder {
  private IPOMapAddressActivity target;

  @UiThread
  public IPOMapAddressActivity_ViewBinding(IPOMapAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPOMapAddressActivity_ViewBinding(IPOMapAddressActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing under the root or the view is of another class,
    // which stops the activity's setup.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPOMapAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.recyclerview = null;
  }
}
