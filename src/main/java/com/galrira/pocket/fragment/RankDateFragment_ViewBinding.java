package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Binds RankDateFragment's list and nothing fields to the ListView and LinearLayout with those
 * ids, throwing if either is missing or has another type. unbind nulls both fields and works only
 * once.
 */
public class RankDateFragment_ViewBinding implements Unbinder {
  private RankDateFragment target;

  @UiThread
  public RankDateFragment_ViewBinding(RankDateFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDateFragment target = this.target;
    // target is nulled first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.nothing = null;
  }
}
