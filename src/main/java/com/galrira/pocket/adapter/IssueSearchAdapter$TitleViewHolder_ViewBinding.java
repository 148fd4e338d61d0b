/*
 * Binds the single title text view of IssueSearchAdapter's section header holder and releases it
 * on unbind, which throws if called a second time.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IssueSearchAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private IssueSearchAdapter.TitleViewHolder target;

  @UiThread
  public IssueSearchAdapter$TitleViewHolder_ViewBinding(IssueSearchAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // The header layout must contain a TextView with the title id, or construction fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueSearchAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
