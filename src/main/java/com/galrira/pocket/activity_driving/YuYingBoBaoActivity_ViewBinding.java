/*
 * Wires up the voice broadcast screen: finds the name label and six clickable views, stores them
 * in the activity's fields and routes every click to onViewClicked. It keeps its own reference to
 * each clicked view so unbind can detach the listeners after clearing the activity's fields.
 * unbind can run once only.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class YuYingBoBaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private YuYingBoBaoActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can still
   * reach it after the activity's fields are nulled.
   */
  private View view2131297064;

  private View view2131296866;

  private View view2131296469;

  private View view2131297063;

  private View view2131296865;

  private View view2131296857;

  @UiThread
  public YuYingBoBaoActivity_ViewBinding(YuYingBoBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYingBoBaoActivity_ViewBinding(final YuYingBoBaoActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // findRequiredView followed by castView lets the same View reference be both stored in the
    // typed field and given a listener. The description names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    view2131296469 = view;
    // DebouncingOnClickListener ignores a click that follows a handled one too quickly, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked's switch on its id selects the
        // action.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_mo_ni3, "field 'lineMoNi3' and method 'onViewClicked'");
    target.lineMoNi3 = Utils.castView(view, R.id.line_mo_ni3, "field 'lineMoNi3'", LinearLayout.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_mo_ni, "field 'lightMoNi' and method 'onViewClicked'");
    target.lightMoNi = Utils.castView(view, R.id.light_mo_ni, "field 'lightMoNi'", LinearLayout.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_do_3, "field 'personDo3' and method 'onViewClicked'");
    target.personDo3 = Utils.castView(view, R.id.person_do_3, "field 'personDo3'", LinearLayout.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_mo_ni2, "field 'lineMoNi2' and method 'onViewClicked'");
    target.lineMoNi2 = Utils.castView(view, R.id.line_mo_ni2, "field 'lineMoNi2'", LinearLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_do2, "field 'personDo2' and method 'onViewClicked'");
    target.personDo2 = Utils.castView(view, R.id.person_do2, "field 'personDo2'", LinearLayout.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYingBoBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listeners are then removed through the
    // references this class kept, since the cleared fields no longer lead to the views.
    target.name = null;
    target.change = null;
    target.lineMoNi3 = null;
    target.lightMoNi = null;
    target.personDo3 = null;
    target.lineMoNi2 = null;
    target.personDo2 = null;

    // Removing the listener drops the view's reference to it, and with it the captured target, so
    // a view that outlives the binding does not keep the activity reachable.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
  }
}
