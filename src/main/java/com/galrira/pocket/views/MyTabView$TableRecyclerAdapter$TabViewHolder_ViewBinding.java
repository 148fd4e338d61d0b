/*
 * Fills the view holder's img, title and parent fields from one item view by id, and clears them
 * again on unbind; each binding serves a single holder and can be unbound only once.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyTabView$TableRecyclerAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private MyTabView.TableRecyclerAdapter.TabViewHolder target;

  @UiThread
  public MyTabView$TableRecyclerAdapter$TabViewHolder_ViewBinding(MyTabView.TableRecyclerAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view found
    // has a different type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTabView.TableRecyclerAdapter.TabViewHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.parent = null;
  }
}
