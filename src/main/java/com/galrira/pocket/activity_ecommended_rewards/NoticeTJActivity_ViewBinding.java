/*
 * Binds NoticeTJActivity's recycler and ptr_fresh views by id into its fields. unbind nulls them
 * and throws if called a second time. No click listeners are attached, so there is nothing else to
 * release.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class NoticeTJActivity_ViewBinding implements Unbinder {
  private NoticeTJActivity target;

  @UiThread
  public NoticeTJActivity_ViewBinding(NoticeTJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeTJActivity_ViewBinding(NoticeTJActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or names a view of a different class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeTJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ptrFresh = null;
  }
}
