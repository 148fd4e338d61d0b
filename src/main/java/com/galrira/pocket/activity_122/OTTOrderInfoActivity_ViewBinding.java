/*
 * Looks up the type and state text views and the list in an OTTOrderInfoActivity's layout and
 * assigns them to its fields. unbind clears them. If any id is missing, construction throws.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class OTTOrderInfoActivity_ViewBinding implements Unbinder {
  private OTTOrderInfoActivity target;

  @UiThread
  public OTTOrderInfoActivity_ViewBinding(OTTOrderInfoActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTTOrderInfoActivity_ViewBinding(OTTOrderInfoActivity target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTTOrderInfoActivity target = this.target;
    // Only the first unbind succeeds; it then nulls the three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.state = null;
    target.recyclerview = null;
  }
}
