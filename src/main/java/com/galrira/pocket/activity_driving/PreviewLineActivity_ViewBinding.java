/*
 * Connects PreviewLineActivity's annotated fields to views found under a root view, and sends
 * clicks on go_back, save, name and light to its onViewClicked. Those four clickable views are
 * also kept in fields of this class, so unbind can detach their listeners after nulling the
 * activity's view fields. unbind works once per instance.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.ViewPagerCompat;

public class PreviewLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a second unbind detects that.
   */
  private PreviewLineActivity target;

  private View view2131296664;

  private View view2131297254;

  private View view2131296985;

  private View view2131296856;

  @UiThread
  public PreviewLineActivity_ViewBinding(PreviewLineActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewLineActivity_ViewBinding(final PreviewLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks the
    // id, so a missing view shows up at bind time, not as a later null.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296664 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once; the listener holds a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they are looked up and cast in one step and are not kept
    // here.
    target.rbLine = Utils.findRequiredViewAsType(source, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    target.rbMap = Utils.findRequiredViewAsType(source, R.id.rb_map, "field 'rbMap'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light, "field 'light' and method 'onViewClicked'");
    target.light = Utils.castView(view, R.id.light, "field 'light'", TextView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ViewPagerCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewLineActivity target = this.target;
    // A second unbind throws rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.rbLine = null;
    target.rbMap = null;
    target.rg = null;
    target.save = null;
    target.name = null;
    target.light = null;
    target.page = null;

    // Detaching the listeners drops their references to the activity.
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
  }
}
