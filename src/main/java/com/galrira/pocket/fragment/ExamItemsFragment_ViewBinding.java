/*
 * Connects ExamItemsFragment's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each layout id inside the source view and assigns it, cast to the expected
 * widget type, to the matching field; ButterKnife's findRequiredViewAsType fails when an id is
 * missing or has another type. unbind sets every field back to null and may be called only once.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class ExamItemsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ExamItemsFragment target;

  @UiThread
  public ExamItemsFragment_ViewBinding(ExamItemsFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd_a, "field 'rd1'", TextView.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd_b, "field 'rd2'", TextView.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd_c, "field 'rd3'", TextView.class);
    target.rd4 = Utils.findRequiredViewAsType(source, R.id.rd_d, "field 'rd4'", TextView.class);
    target.sure_button = Utils.findRequiredViewAsType(source, R.id.sure_bt, "field 'sure_button'", RelativeLayout.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", RatingBar.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", TextView.class);
    target.analysisLL = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'analysisLL'", CardView.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
    target.rdALl = Utils.findRequiredViewAsType(source, R.id.rd_a_ll, "field 'rdALl'", LinearLayout.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
    target.rdBLl = Utils.findRequiredViewAsType(source, R.id.rd_b_ll, "field 'rdBLl'", LinearLayout.class);
    target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", ImageView.class);
    target.rdCLl = Utils.findRequiredViewAsType(source, R.id.rd_c_ll, "field 'rdCLl'", LinearLayout.class);
    target.imgD = Utils.findRequiredViewAsType(source, R.id.img_d, "field 'imgD'", ImageView.class);
    target.rdDLl = Utils.findRequiredViewAsType(source, R.id.rd_d_ll, "field 'rdDLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamItemsFragment target = this.target;
    // A second unbind call is rejected here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding the inflated views after unbinding; the
    // list must match the fields assigned in the constructor.
    target.title = null;
    target.image = null;
    target.videoView = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rd4 = null;
    target.sure_button = null;
    target.answer = null;
    target.rating_bar = null;
    target.analysis = null;
    target.analysisLL = null;
    target.imgA = null;
    target.rdALl = null;
    target.imgB = null;
    target.rdBLl = null;
    target.imgC = null;
    target.rdCLl = null;
    target.imgD = null;
    target.rdDLl = null;
  }
}
