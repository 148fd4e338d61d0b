/*
 * Binds FirstSelectorActivity's views to its fields and clears them again. The constructor looks
 * up each view by its resource id under a root view and writes it straight into the activity's
 * fields, which are text views, linear layouts, radio buttons and one button. unbind() later sets
 * those same fields back to null. It must run at most once per binding, because the binding drops
 * its link to the activity before clearing the fields.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class FirstSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); null here means the bindings were
   * already cleared.
   */
  private FirstSelectorActivity target;

  @UiThread
  public FirstSelectorActivity_ViewBinding(FirstSelectorActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSelectorActivity_ViewBinding(FirstSelectorActivity target, View source) {
    // The target is stored before any lookup so that unbind() later clears this same activity
    // instance.
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the given class;
    // the quoted field description goes into that error message so the failing field can be
    // identified.
    target.updataText = Utils.findRequiredViewAsType(source, R.id.updata_text, "field 'updataText'", TextView.class);
    target.updataTextLl = Utils.findRequiredViewAsType(source, R.id.updata_text_ll, "field 'updataTextLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.boxMan = Utils.findRequiredViewAsType(source, R.id.box_man, "field 'boxMan'", RadioButton.class);
    target.boxWuman = Utils.findRequiredViewAsType(source, R.id.box_wuman, "field 'boxWuman'", RadioButton.class);
    target.baoMingTrue = Utils.findRequiredViewAsType(source, R.id.bao_ming_true, "field 'baoMingTrue'", RadioButton.class);
    target.baoMingFale = Utils.findRequiredViewAsType(source, R.id.bao_ming_fale, "field 'baoMingFale'", RadioButton.class);
    target.needTp = Utils.findRequiredViewAsType(source, R.id.need_tp, "field 'needTp'", TextView.class);
    target.carText1 = Utils.findRequiredViewAsType(source, R.id.car_text_1, "field 'carText1'", TextView.class);
    target.carText1Tp = Utils.findRequiredViewAsType(source, R.id.car_text_1_tp, "field 'carText1Tp'", TextView.class);
    target.car1Ll = Utils.findRequiredViewAsType(source, R.id.car_1_ll, "field 'car1Ll'", LinearLayout.class);
    target.car2Text = Utils.findRequiredViewAsType(source, R.id.car_2_text, "field 'car2Text'", TextView.class);
    target.car2TextTp = Utils.findRequiredViewAsType(source, R.id.car_2_text_tp, "field 'car2TextTp'", TextView.class);
    target.car2Ll = Utils.findRequiredViewAsType(source, R.id.car_2_ll, "field 'car2Ll'", LinearLayout.class);
    target.car3Text = Utils.findRequiredViewAsType(source, R.id.car_3_text, "field 'car3Text'", TextView.class);
    target.car3TextTp = Utils.findRequiredViewAsType(source, R.id.car_3_text_tp, "field 'car3TextTp'", TextView.class);
    target.car3Ll = Utils.findRequiredViewAsType(source, R.id.car_3_ll, "field 'car3Ll'", LinearLayout.class);
    target.car4Text = Utils.findRequiredViewAsType(source, R.id.car_4_text, "field 'car4Text'", TextView.class);
    target.car4TextTp = Utils.findRequiredViewAsType(source, R.id.car_4_text_tp, "field 'car4TextTp'", TextView.class);
    target.car4Ll = Utils.findRequiredViewAsType(source, R.id.car_4_ll, "field 'car4Ll'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSelectorActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Clears every view field that the constructor assigned, in the same order, so the activity
    // stops holding views after unbind.
    target.updataText = null;
    target.updataTextLl = null;
    target.addressLl = null;
    target.boxMan = null;
    target.boxWuman = null;
    target.baoMingTrue = null;
    target.baoMingFale = null;
    target.needTp = null;
    target.carText1 = null;
    target.carText1Tp = null;
    target.car1Ll = null;
    target.car2Text = null;
    target.car2TextTp = null;
    target.car2Ll = null;
    target.car3Text = null;
    target.car3TextTp = null;
    target.car3Ll = null;
    target.car4Text = null;
    target.car4TextTp = null;
    target.car4Ll = null;
    target.next = null;
    target.titleBg = null;
    target.cityName = null;
  }
}
