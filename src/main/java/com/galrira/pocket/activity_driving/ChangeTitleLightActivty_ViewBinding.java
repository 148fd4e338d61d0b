/*
 * Links ChangeTitleLightActivty's view fields to views found by id under a root, and routes clicks
 * on the submit view to onViewClicked. Each lookup throws if the id is missing or the view has a
 * different class. The submit view is also kept in a field of this class, so unbind can still
 * remove its listener after the target's fields are nulled. unbind works only once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ChangeTitleLightActivty_ViewBinding implements Unbinder {
  private ChangeTitleLightActivty target;

  /**
   * Holds the submit view separately because target.submit is cleared in unbind before the
   * listener is removed.
   */
  private View submitView;

  @UiThread
  public ChangeTitleLightActivty_ViewBinding(ChangeTitleLightActivty target) {
    // When no root is given, the lookup defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTitleLightActivty_ViewBinding(final ChangeTitleLightActivty target, View source) {
    this.target = target;

    View view;
    target.namt = Utils.findRequiredViewAsType(source, R.id.namt, "field 'namt'", EditText.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.needNo = Utils.findRequiredViewAsType(source, R.id.need_no, "field 'needNo'", RadioButton.class);
    target.needSj = Utils.findRequiredViewAsType(source, R.id.need_sj, "field 'needSj'", RadioButton.class);
    target.needSd = Utils.findRequiredViewAsType(source, R.id.need_sd, "field 'needSd'", RadioButton.class);
    target.lihgtLl = Utils.findRequiredViewAsType(source, R.id.lihgt_ll, "field 'lihgtLl'", LinearLayout.class);
    // Submit is fetched as a plain View first because the same view serves both as a field and as
    // the click source. castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener filters rapid repeat clicks, so one burst of taps does not run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTitleLightActivty target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namt = null;
    target.nameLl = null;
    target.needNo = null;
    target.needSj = null;
    target.needSd = null;
    target.lihgtLl = null;
    target.submit = null;

    // Detaching the listener drops its reference to the activity, which the anonymous listener
    // captured as target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
