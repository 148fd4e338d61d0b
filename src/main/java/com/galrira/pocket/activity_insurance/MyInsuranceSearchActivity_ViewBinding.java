/*
 * Wires a search screen's views into the activity's fields and routes clicks on two of them to the
 * activity's single onViewClicked handler. The constructor looks up each view by id and stores it
 * in the target. It also keeps the two clickable views so that unbind can detach their listeners.
 * unbind then clears everything and may run only once.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class MyInsuranceSearchActivity_ViewBinding implements Unbinder {
  private MyInsuranceSearchActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the target's own field is nulled
   * separately.
   */
  private View goBackView;

  private View searchBtView;

  @UiThread
  public MyInsuranceSearchActivity_ViewBinding(MyInsuranceSearchActivity target) {
    // Searches the whole window's decor view, so this must run after the activity's content view
    // is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInsuranceSearchActivity_ViewBinding(final MyInsuranceSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is the description used in the IllegalStateException thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    // Both click listeners call the same onViewClicked, which has to tell the two views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", TextView.class);
    searchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nothingInfo = Utils.findRequiredViewAsType(source, R.id.nothing_info, "field 'nothingInfo'", TextView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsuranceSearchActivity target = this.target;
    // A second unbind fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.search = null;
    target.searchBt = null;
    target.nothingInfo = null;
    target.nothing = null;
    target.list = null;
    target.ptrFresh = null;

    // Removing the listeners drops the anonymous classes' reference to the target, so these views
    // no longer keep the activity reachable.
    goBackView.setOnClickListener(null);
    goBackView = null;
    searchBtView.setOnClickListener(null);
    searchBtView = null;
  }
}
