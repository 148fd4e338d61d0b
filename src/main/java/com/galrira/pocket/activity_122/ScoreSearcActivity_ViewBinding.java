/*
 * Looks up eight views of a ScoreSearcActivity layout by id, stores each in the matching activity
 * field, and later clears them all. The one-argument constructor searches the window's decor view
 * and hands off to the two-argument constructor, which does the lookups.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
 * layout must contain every id. unbind works once per binding, because a second call finds no
 * target and throws.
 */
package com.galrira.pocket.activity_122;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ScoreSearcActivity_ViewBinding implements Unbinder {
  private ScoreSearcActivity target;

  @UiThread
  public ScoreSearcActivity_ViewBinding(ScoreSearcActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view set by
    // the activity can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreSearcActivity_ViewBinding(ScoreSearcActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.hone = Utils.findRequiredViewAsType(source, R.id.hone, "field 'hone'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreSearcActivity target = this.target;
    // Clearing target before the fields are nulled turns a repeated unbind into an
    // IllegalStateException, instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goBack = null;
    target.name = null;
    target.hone = null;
    target.type = null;
    target.position = null;
    target.date = null;
    target.recyclerview = null;
  }
}
