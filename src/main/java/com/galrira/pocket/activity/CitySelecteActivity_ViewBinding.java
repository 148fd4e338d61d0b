/*
 * Binds four view fields of CitySelecteActivity by id from a source view, which is the window's
 * decor view unless another is given, and clears them in unbind. findRequiredViewAsType throws
 * when an id is absent or of the wrong type. Because target is nulled on the first unbind, a
 * second call throws IllegalStateException.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.SideIndexBar;

public class CitySelecteActivity_ViewBinding implements Unbinder {
  private CitySelecteActivity target;

  @UiThread
  public CitySelecteActivity_ViewBinding(CitySelecteActivity target) {
    // The decor view holds the whole content layout, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelecteActivity_ViewBinding(CitySelecteActivity target, View source) {
    this.target = target;

    target.sideIndexBar = Utils.findRequiredViewAsType(source, R.id.side_index_bar, "field 'sideIndexBar'", SideIndexBar.class);
    target.sideText = Utils.findRequiredViewAsType(source, R.id.side_text, "field 'sideText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelecteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails the check above.
    this.target = null;

    target.sideIndexBar = null;
    target.sideText = null;
    target.recycler = null;
    target.letter = null;
  }
}
