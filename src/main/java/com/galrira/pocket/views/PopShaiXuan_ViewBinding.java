/*
 * Binds PopShaiXuan's fifteen view fields to views in the inflated pop_sx layout, and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType and casts it to
 * the field's type. This fails at bind time if the layout lacks an id or holds a different view
 * type there. After unbind the popup no longer refers to any of these views, and a second unbind
 * throws IllegalStateException.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PopShaiXuan_ViewBinding implements Unbinder {
  private PopShaiXuan target;

  @UiThread
  public PopShaiXuan_ViewBinding(PopShaiXuan target, View source) {
    this.target = target;

    // Every id in this list must exist in pop_sx with the type given. A single missing or
    // mismatched view stops the whole bind, before the popup can size parant.
    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", LinearLayout.class);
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
    target.reSet = Utils.findRequiredViewAsType(source, R.id.re_set, "field 'reSet'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any views are released, so a
    // repeated call fails the null check instead of clearing twice.
    PopShaiXuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, PopShaiXuan code that touches a view, such as parant, would
    // throw a NullPointerException; unbind belongs only after the popup is finished with.
    target.parant = null;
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
    target.reSet = null;
    target.sure = null;
  }
}
