/*
 * Connects SaveLineActivity's title, name, checkbox and two buttons to views under a root view,
 * and sends go_back and submit clicks to onViewClicked through debouncing listeners. Only those
 * two clickable views are kept here, so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SaveLineActivity_ViewBinding implements Unbinder {
  private SaveLineActivity target;

  private View view2131296664;

  private View view2131297409;

  @UiThread
  public SaveLineActivity_ViewBinding(SaveLineActivity target) {
    // Binds against the window's decor view, covering the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveLineActivity_ViewBinding(final SaveLineActivity target, View source) {
    this.target = target;

    View view;
    // Views without a handler are found and cast in one call, and a missing id fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296664 = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RelativeLayout.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveLineActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goBack = null;
    target.name = null;
    target.box = null;
    target.submit = null;

    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
