/*
 * Connects ExamItemsNewFragment's fields to the views of an inflated layout and undoes that on
 * unbind. The constructor looks up each view by id, failing if a view is missing or of the wrong
 * type, and wires sure_bt to onViewClicked; unbind clears the fields and the listener.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ExamItemsNewFragment_ViewBinding implements Unbinder {
  private ExamItemsNewFragment target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View sureBtView;

  @UiThread
  public ExamItemsNewFragment_ViewBinding(final ExamItemsNewFragment
      target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onViewClicked'");
    target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", RelativeLayout.class);
    sureBtView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", TextView.class);
    target.pageExmaAnalysisLl = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'pageExmaAnalysisLl'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamItemsNewFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.video = null;
    target.recycler = null;
    target.sureBt = null;
    target.answer = null;
    target.ratingBar = null;
    target.analysis = null;
    target.pageExmaAnalysisLl = null;

    // Removing the listener drops the button's reference back to the fragment.
    sureBtView.setOnClickListener(null);
    sureBtView = null;
  }
}
