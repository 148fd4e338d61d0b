/*
 * Connects OrderCarNewActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and routes taps on the back and search views into onViewClicked.
 * unbind reverses this by clearing the fields and the two click listeners, and it may run only
 * once.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class OrderCarNewActivity_ViewBinding implements Unbinder {
  private OrderCarNewActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view2131296664;

  /**
   * Kept so unbind can detach the search view's click listener.
   */
  private View view2131297278;

  @UiThread
  public OrderCarNewActivity_ViewBinding(OrderCarNewActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCarNewActivity_ViewBinding(final OrderCarNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296664 = view;
    // DebouncingOnClickListener drops taps that closely follow a handled one. It passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", TextView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarNewActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ptrFresh = null;
    target.goBack = null;
    target.searchEdit = null;
    target.searchBt = null;

    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
