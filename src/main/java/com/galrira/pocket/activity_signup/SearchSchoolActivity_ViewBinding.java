/*
 * Connects a SearchSchoolActivity to its layout. The constructor looks up five required views by
 * id and stores them in the activity's fields. It also wires the back and search buttons to the
 * activity's onViewClicked. unbind later reverses each of these steps.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  private SearchSchoolActivity target;

  /**
   * Private copies of the two clickable views. unbind needs them to detach the listeners after the
   * activity's own fields have been nulled.
   */
  private View goBackView;

  private View searchBtView;

  @UiThread
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // The one-argument form searches from the window's decor view, so it can only find the views
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this text in the message. castView throws
    // too if the view is not a RelativeLayout, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    // Both buttons share onViewClicked, which has to branch on the clicked view's id. The
    // debouncing listener drops a click that arrives before the previous click has been re-enabled
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", TextView.class);
    searchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.search = null;
    target.searchBt = null;
    target.recyclerview = null;
    target.nothing = null;

    // Listeners are removed through the private copies, since target.goBack and target.searchBt
    // are already null at this point.
    goBackView.setOnClickListener(null);
    goBackView = null;
    searchBtView.setOnClickListener(null);
    searchBtView = null;
  }
}
