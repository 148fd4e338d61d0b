/*
 * Connects InsrancePayActivity's bound fields and its click handler to the views in its layout.
 * The constructor finds each view by id, casts it to the field's type and assigns it. Three of
 * those views, submit, tbxz and yhq_text, also get listeners that forward to onViewClicked, and
 * they are kept in fields so unbind can detach them. unbind clears every field and listener and
 * may run only once.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class InsrancePayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null and uses that null to reject a second
   * call.
   */
  private InsrancePayActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own submit field has been cleared.
   */
  private View submitView;

  private View tbxzView;

  private View yhqTextView;

  @UiThread
  public InsrancePayActivity_ViewBinding(InsrancePayActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView;
    // onCreate keeps that order.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsrancePayActivity_ViewBinding(final InsrancePayActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error reported if the id is missing from the
    // layout.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_goods, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.baoDanHao = Utils.findRequiredViewAsType(source, R.id.bao_dan_hao, "field 'baoDanHao'", TextView.class);
    target.beiBaoRenName = Utils.findRequiredViewAsType(source, R.id.bei_bao_ren_name, "field 'beiBaoRenName'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.tellPhone = Utils.findRequiredViewAsType(source, R.id.tell_phone, "field 'tellPhone'", TextView.class);
    // Click-bound views are fetched with findRequiredView first and cast afterwards, so one View
    // reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    target.submitLl = Utils.findRequiredViewAsType(source, R.id.submit_ll, "field 'submitLl'", RelativeLayout.class);
    target.qiXian = Utils.findRequiredViewAsType(source, R.id.qi_xian, "field 'qiXian'", TextView.class);
    target.fanWei = Utils.findRequiredViewAsType(source, R.id.fan_wei, "field 'fanWei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbxz, "field 'tbxz' and method 'onViewClicked'");
    target.tbxz = Utils.castView(view, R.id.tbxz, "field 'tbxz'", TextView.class);
    tbxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoDanHaoLl = Utils.findRequiredViewAsType(source, R.id.bao_dan_hao_ll, "field 'baoDanHaoLl'", LinearLayout.class);
    target.lastLl = Utils.findRequiredViewAsType(source, R.id.last_ll, "field 'lastLl'", LinearLayout.class);
    target.imgSanjiao = Utils.findRequiredViewAsType(source, R.id.img_sanjiao, "field 'imgSanjiao'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.state_line = Utils.findRequiredViewAsType(source, R.id.state_line, "field 'state_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhq_text, "field 'yhqText' and method 'onViewClicked'");
    target.yhqText = Utils.castView(view, R.id.yhq_text, "field 'yhqText'", TextView.class);
    yhqTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhqLl = Utils.findRequiredViewAsType(source, R.id.yhq_ll, "field 'yhqLl'", LinearLayout.class);
    target.lastMony = Utils.findRequiredViewAsType(source, R.id.last_mony, "field 'lastMony'", TextView.class);
    target.yhqRed = Utils.findRequiredViewAsType(source, R.id.yhq_red, "field 'yhqRed'", TextView.class);
    target.payInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'payInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsrancePayActivity target = this.target;
    // A second unbind call throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's views are released, so later calls see that the
    // bindings are gone.
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.price = null;
    target.time = null;
    target.baoDanHao = null;
    target.beiBaoRenName = null;
    target.cardNum = null;
    target.tellPhone = null;
    target.submit = null;
    target.uiCover = null;
    target.submitLl = null;
    target.qiXian = null;
    target.fanWei = null;
    target.tbxz = null;
    target.baoDanHaoLl = null;
    target.lastLl = null;
    target.imgSanjiao = null;
    target.stateText = null;
    target.state_line = null;
    target.yhqText = null;
    target.yhqLl = null;
    target.lastMony = null;
    target.yhqRed = null;
    target.payInfoLl = null;

    // Listeners are removed through the saved view references, because the matching activity
    // fields were already set to null above.
    submitView.setOnClickListener(null);
    submitView = null;
    tbxzView.setOnClickListener(null);
    tbxzView = null;
    yhqTextView.setOnClickListener(null);
    yhqTextView = null;
  }
}
