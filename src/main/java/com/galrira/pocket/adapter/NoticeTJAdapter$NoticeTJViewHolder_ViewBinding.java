/*
 * Assigns and clears the four views of a NoticeTJAdapter row, as a butterknife Unbinder. The
 * constructor looks up each view by id into the holder's fields. unbind nulls the fields and the
 * holder reference, and a repeated unbind throws.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class NoticeTJAdapter$NoticeTJViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Its null state after unbind is what the guard below checks.
   */
  private NoticeTJAdapter.NoticeTJViewHolder target;

  @UiThread
  public NoticeTJAdapter$NoticeTJViewHolder_ViewBinding(NoticeTJAdapter.NoticeTJViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the inflated row or the view's class does not
    // match the field type, so the layout and the holder must stay in step.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.zhanjiLl = Utils.findRequiredViewAsType(source, R.id.zhanji_ll, "field 'zhanjiLl'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeTJAdapter.NoticeTJViewHolder target = this.target;
    // Guard against a second unbind, which would otherwise silently null an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.zhanjiLl = null;
    target.content = null;
  }
}
