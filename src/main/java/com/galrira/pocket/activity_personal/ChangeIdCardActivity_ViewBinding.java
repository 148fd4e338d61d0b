/*
 * Connects ChangeIdCardActivity's annotated fields to views found by id under a given root view,
 * and wires six of those views to onViewClicked. Each clickable view is also kept in a field here
 * so that unbind can remove its listener. Unbind nulls every bound field on the activity and may
 * be called only once.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Holds the activity and its clickable views between construction and unbind.
 */
public class ChangeIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ChangeIdCardActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View cardTbrTypeView;
  private View submitView;
  private View idCardZhengView;
  private View delecteIdcardZhengView;
  private View idCardFanView;
  private View delecteIdcardFanView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  @UiThread
  public ChangeIdCardActivity_ViewBinding(ChangeIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIdCardActivity_ViewBinding(final ChangeIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.card_tbr_type, "field 'cardTbrType' and method 'onViewClicked'");
    target.cardTbrType = Utils.castView(view, R.id.card_tbr_type, "field 'cardTbrType'", TextView.class);
    cardTbrTypeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and cast in one step, and no extra reference is
    // kept here.
    target.cardTbrNum = Utils.findRequiredViewAsType(source, R.id.card_tbr_num, "field 'cardTbrNum'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.boundLl = Utils.findRequiredViewAsType(source, R.id.bound_ll, "field 'boundLl'", LinearLayout.class);
    target.typeCard = Utils.findRequiredViewAsType(source, R.id.type_card, "field 'typeCard'", TextView.class);
    target.carNumShow = Utils.findRequiredViewAsType(source, R.id.car_num_show, "field 'carNumShow'", TextView.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.nameShow = Utils.findRequiredViewAsType(source, R.id.name_show, "field 'nameShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_card_zheng, "field 'idCardZheng' and method 'onViewClicked'");
    target.idCardZheng = Utils.castView(view, R.id.id_card_zheng, "field 'idCardZheng'", ImageView.class);
    idCardZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delecte_idcard_zheng, "field 'delecteIdcardZheng' and method 'onViewClicked'");
    target.delecteIdcardZheng = Utils.castView(view, R.id.delecte_idcard_zheng, "field 'delecteIdcardZheng'", ImageView.class);
    delecteIdcardZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_fan, "field 'idCardFan' and method 'onViewClicked'");
    target.idCardFan = Utils.castView(view, R.id.id_card_fan, "field 'idCardFan'", ImageView.class);
    idCardFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delecte_idcard_fan, "field 'delecteIdcardFan' and method 'onViewClicked'");
    target.delecteIdcardFan = Utils.castView(view, R.id.delecte_idcard_fan, "field 'delecteIdcardFan'", ImageView.class);
    delecteIdcardFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup; every bound field is now set.
    target.idcardiimgLl = Utils.findRequiredViewAsType(source, R.id.idcardiimg_ll, "field 'idcardiimgLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdCardActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.cardTbrType = null;
    target.cardTbrNum = null;
    target.name = null;
    target.submit = null;
    target.boundLl = null;
    target.typeCard = null;
    target.carNumShow = null;
    target.infoLl = null;
    target.nameShow = null;
    target.idCardZheng = null;
    target.delecteIdcardZheng = null;
    target.idCardFan = null;
    target.delecteIdcardFan = null;
    target.idcardiimgLl = null;

    // Each listener is removed before its view reference is dropped; these fields are non-null
    // only between construction and the first unbind.
    cardTbrTypeView.setOnClickListener(null);
    cardTbrTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    idCardZhengView.setOnClickListener(null);
    idCardZhengView = null;
    delecteIdcardZhengView.setOnClickListener(null);
    delecteIdcardZhengView = null;
    idCardFanView.setOnClickListener(null);
    idCardFanView = null;
    delecteIdcardFanView.setOnClickListener(null);
    delecteIdcardFanView = null;
  }
}
