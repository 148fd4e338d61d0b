/*
 * Binds the three text views of one special-practice grid cell (number, type name, question count)
 * to its holder, and nulls them on unbind().
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SpecialTypeActivity$ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialTypeActivity.ChapterAdapter.ViewHolder target;

  @UiThread
  public SpecialTypeActivity$ChapterAdapter$ViewHolder_ViewBinding(
      SpecialTypeActivity.ChapterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id or a view of the wrong class fails at bind
    // time rather than later, when the cell is drawn.
    target.specialNum = Utils.findRequiredViewAsType(source, R.id.special_num, "field 'specialNum'", TextView.class);
    target.specialContent = Utils.findRequiredViewAsType(source, R.id.special_content, "field 'specialContent'", TextView.class);
    target.specialCount = Utils.findRequiredViewAsType(source, R.id.special_count, "field 'specialCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTypeActivity.ChapterAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a second call throws instead
    // of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialNum = null;
    target.specialContent = null;
    target.specialCount = null;
  }
}
