/*
 * Binds the six row views of a LineGuijiAdapter.ViewHolder from one inflated row. The constructor
 * runs when the ViewHolder constructor calls ButterKnife.bind. It looks up each id under the row
 * view and stores the result, cast to the field's type, in the holder. unbind later nulls those
 * fields and may be called only once.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LineGuiJiFragment$LineGuijiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineGuiJiFragment.LineGuijiAdapter.ViewHolder target;

  @UiThread
  public LineGuiJiFragment$LineGuijiAdapter$ViewHolder_ViewBinding(
      LineGuiJiFragment.LineGuijiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that carries the quoted field description if the id is
    // absent from the row layout or has a different view type. So item_lineguiji must contain all
    // six ids.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", LinearLayout.class);
    target.jiaoZhun = Utils.findRequiredViewAsType(source, R.id.jiao_zhun, "field 'jiaoZhun'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineGuiJiFragment.LineGuijiAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.img = null;
    target.title = null;
    target.change = null;
    target.jiaoZhun = null;
    target.delete = null;
  }
}
