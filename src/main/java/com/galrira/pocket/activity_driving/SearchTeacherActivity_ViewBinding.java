/*
 * Connects the coach search screen's views to its activity and routes taps on the back and search
 * controls to onViewClicked. The constructor looks up every view by id, so a missing one fails
 * immediately. It keeps the two clickable views in its own fields and installs debouncing
 * listeners on them. Unbind nulls the activity fields and then removes those listeners through the
 * kept views.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchTeacherActivity_ViewBinding implements Unbinder {
  private SearchTeacherActivity target;

  private View goBackClickView;

  private View searchBtClickView;

  @UiThread
  public SearchTeacherActivity_ViewBinding(SearchTeacherActivity target) {
    // Looks views up under the activity's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeacherActivity_ViewBinding(final SearchTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackClickView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchTeacher = Utils.findRequiredViewAsType(source, R.id.search_teacher, "field 'searchTeacher'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", RelativeLayout.class);
    searchBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeacherActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.searchTeacher = null;
    target.searchBt = null;
    target.grid = null;
    target.historyLl = null;
    target.list = null;
    target.ptrFresh = null;

    // Listeners are removed through the saved views, since the activity fields were already nulled
    // above.
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
    searchBtClickView.setOnClickListener(null);
    searchBtClickView = null;
  }
}
