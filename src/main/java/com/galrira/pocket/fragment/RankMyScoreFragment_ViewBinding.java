package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Binds RankMyScoreFragment's average, list and nothing fields to the TextView, ListView and
 * LinearLayout with those ids, throwing if any is missing or has another type. unbind sets all
 * three back to null and may be called only once.
 */
public class RankMyScoreFragment_ViewBinding implements Unbinder {
  private RankMyScoreFragment target;

  @UiThread
  public RankMyScoreFragment_ViewBinding(RankMyScoreFragment target, View source) {
    this.target = target;

    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankMyScoreFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.average = null;
    target.list = null;
    target.nothing = null;
  }
}
