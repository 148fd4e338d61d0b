/*
 * Binds views in a PopStuEvaluate's layout to its fields and routes clicks on diss and publish to
 * its onViewClicked. The constructor looks up each required view by id and casts it to the
 * expected type, failing with the quoted field description if one is missing. unbind reverses
 * this: it clears the target's fields and both click listeners, and it can run only once.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PopStuEvaluate_ViewBinding implements Unbinder {
  private PopStuEvaluate target;

  /**
   * Kept so that unbind can remove the listener set on the diss view.
   */
  private View view2131296540;

  /**
   * Same role for the publish view.
   */
  private View view2131297170;

  @UiThread
  public PopStuEvaluate_ViewBinding(final PopStuEvaluate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.diss, "field 'diss' and method 'onViewClicked'");
    target.diss = Utils.castView(view, R.id.diss, "field 'diss'", TextView.class);
    view2131296540 = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.good = Utils.findRequiredViewAsType(source, R.id.good, "field 'good'", RadioButton.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", RadioButton.class);
    target.bad = Utils.findRequiredViewAsType(source, R.id.bad, "field 'bad'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.popEvaluatLl = Utils.findRequiredViewAsType(source, R.id.pop_evaluat_ll, "field 'popEvaluatLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopStuEvaluate target = this.target;
    // A second call finds target null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diss = null;
    target.publish = null;
    target.good = null;
    target.middle = null;
    target.bad = null;
    target.rg = null;
    target.edit = null;
    target.popEvaluatLl = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // the target.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
