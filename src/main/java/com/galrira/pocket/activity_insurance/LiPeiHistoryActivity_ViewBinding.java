/*
 * Binds LiPeiHistoryActivity's list, pull-to-refresh layout and empty-state view from a root view,
 * and clears all three in unbind.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class LiPeiHistoryActivity_ViewBinding implements Unbinder {
  private LiPeiHistoryActivity target;

  @UiThread
  public LiPeiHistoryActivity_ViewBinding(LiPeiHistoryActivity target) {
    // When only the activity is given, the views are searched for under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiPeiHistoryActivity_ViewBinding(LiPeiHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three ids.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiPeiHistoryActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ptrFresh = null;
    target.nothing = null;
  }
}
