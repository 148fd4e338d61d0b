/*
 * Connects a ShaiXuanActivity to its layout: it looks up twenty required views, assigns them to
 * the activity's fields, and clears them again in unbind. No click listeners are attached here,
 * since the activity wires its own in initView. unbind therefore only has fields to reset.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;

public class ShaiXuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * released.
   */
  private ShaiXuanActivity target;

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target) {
    // Searches from the window's decor view, so it has to run after setContentView; the activity's
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the layout or the
    // view is not of the given class. A mismatch between layout and fields therefore fails at bind
    // time. The lookups are independent, so their order, which differs from the activity's field
    // order, has no effect.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.labelsFuwu = Utils.findRequiredViewAsType(source, R.id.labels_fuwu, "field 'labelsFuwu'", LabelsView.class);
    target.labelsKb = Utils.findRequiredViewAsType(source, R.id.labels_kb, "field 'labelsKb'", LabelsView.class);
    target.boxQicheImg = Utils.findRequiredViewAsType(source, R.id.box_qiche_img, "field 'boxQicheImg'", ImageView.class);
    target.boxQicheText = Utils.findRequiredViewAsType(source, R.id.box_qiche_text, "field 'boxQicheText'", TextView.class);
    target.boxQicheLl = Utils.findRequiredViewAsType(source, R.id.box_qiche_ll, "field 'boxQicheLl'", LinearLayout.class);
    target.boxHuocheType = Utils.findRequiredViewAsType(source, R.id.box_huoche_type, "field 'boxHuocheType'", ImageView.class);
    target.boxHuocheText = Utils.findRequiredViewAsType(source, R.id.box_huoche_text, "field 'boxHuocheText'", TextView.class);
    target.boxHuocheLl = Utils.findRequiredViewAsType(source, R.id.box_huoche_ll, "field 'boxHuocheLl'", LinearLayout.class);
    target.boxKecheImg = Utils.findRequiredViewAsType(source, R.id.box_keche_img, "field 'boxKecheImg'", ImageView.class);
    target.boxKecheText = Utils.findRequiredViewAsType(source, R.id.box_keche_text, "field 'boxKecheText'", TextView.class);
    target.boxKecheLl = Utils.findRequiredViewAsType(source, R.id.box_keche_ll, "field 'boxKecheLl'", LinearLayout.class);
    target.boxMotuoImg = Utils.findRequiredViewAsType(source, R.id.box_motuo_img, "field 'boxMotuoImg'", ImageView.class);
    target.boxMotuoText = Utils.findRequiredViewAsType(source, R.id.box_motuo_text, "field 'boxMotuoText'", TextView.class);
    target.boxMotuoLl = Utils.findRequiredViewAsType(source, R.id.box_motuo_ll, "field 'boxMotuoLl'", LinearLayout.class);
    target.labelsQy = Utils.findRequiredViewAsType(source, R.id.labels_qy, "field 'labelsQy'", LabelsView.class);
    target.reSet = Utils.findRequiredViewAsType(source, R.id.re_set, "field 'reSet'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShaiXuanActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and then the fields drops both the binding's reference to the activity and
    // the activity's references to its views.
    this.target = null;

    // All twenty fields are nulled, matching the constructor's list one for one. A field added to
    // one list must be added to the other, or it keeps its view after unbind.
    target.rg = null;
    target.goBack = null;
    target.rightText = null;
    target.labelsFuwu = null;
    target.labelsKb = null;
    target.boxQicheImg = null;
    target.boxQicheText = null;
    target.boxQicheLl = null;
    target.boxHuocheType = null;
    target.boxHuocheText = null;
    target.boxHuocheLl = null;
    target.boxKecheImg = null;
    target.boxKecheText = null;
    target.boxKecheLl = null;
    target.boxMotuoImg = null;
    target.boxMotuoText = null;
    target.boxMotuoLl = null;
    target.labelsQy = null;
    target.reSet = null;
    target.sure = null;
  }
}
