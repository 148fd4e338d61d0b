/*
 * Connects the twelve view fields of an exam row holder to the views with matching ids under the
 * row's root, and clears them on unbind. Besides text views for the question, the four options,
 * the answer and the explanation, it binds a SimpleDraweeView, a VideoView, a RelativeLayout, a
 * RatingBar and a LinearLayout.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class ExamAdapter$ExamViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here; unbind nulls it so a second unbind throws.
   */
  private ExamAdapter.ExamViewHolder target;

  @UiThread
  public ExamAdapter$ExamViewHolder_ViewBinding(ExamAdapter.ExamViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout must provide all twelve.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    // The four options are looked up as plain TextViews, so the layout must declare them as
    // TextView or a subclass.
    target.rdA = Utils.findRequiredViewAsType(source, R.id.rd_a, "field 'rdA'", TextView.class);
    target.rdB = Utils.findRequiredViewAsType(source, R.id.rd_b, "field 'rdB'", TextView.class);
    target.rdC = Utils.findRequiredViewAsType(source, R.id.rd_c, "field 'rdC'", TextView.class);
    target.rdD = Utils.findRequiredViewAsType(source, R.id.rd_d, "field 'rdD'", TextView.class);
    target.sureBt = Utils.findRequiredViewAsType(source, R.id.sure_bt, "field 'sureBt'", RelativeLayout.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", TextView.class);
    target.pageExmaAnalysisLl = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'pageExmaAnalysisLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ExamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.video = null;
    target.rdA = null;
    target.rdB = null;
    target.rdC = null;
    target.rdD = null;
    target.sureBt = null;
    target.answer = null;
    target.ratingBar = null;
    target.analysis = null;
    target.pageExmaAnalysisLl = null;
  }
}
