/*
 * Connects PersonalFragment to its layout. The constructor finds each view by id in the source
 * view, casts it into the fragment's field, and gives twelve clickable views a debouncing listener
 * that forwards to onViewClicked. Each clickable view is also kept in a field here, so unbind can
 * still reach it after the fragment's fields are cleared. unbind works once: it nulls the
 * fragment's fields, then removes and drops every listener. A second call throws.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that bindings were already cleared.
   */
  private PersonalFragment target;

  /**
   * Keeps the clickable views apart from the fragment's fields, which unbind clears first, because
   * the listeners still have to be removed from these views.
   */
  private View driverLicenseRlView;
  private View myCarRlView;
  private View orderReserveRlView;
  private View classManageRlView;
  private View myOrderRlView;
  private View myClassRlView;
  private View personInfoRlView;
  private View changePassRlView;
  private View myNewsRlView;
  private View helpCenterRlView;
  private View accountManagementRlView;
  private View loginRegistLlView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup in turn before each view is stored in its own field.
    View view;
    // The description string names the field and method this lookup serves. ButterKnife puts it in
    // the error it raises when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.driver_license_rl, "field 'driverLicenseRl' and method 'onViewClicked'");
    target.driverLicenseRl = Utils.castView(view, R.id.driver_license_rl, "field 'driverLicenseRl'", RelativeLayout.class);
    driverLicenseRlView = view;
    // A debouncing listener ignores clicks that come in right after one it has just passed on, so
    // a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can pick the action by its id; all twelve
        // listeners call the same method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_car_rl, "field 'myCarRl' and method 'onViewClicked'");
    target.myCarRl = Utils.castView(view, R.id.my_car_rl, "field 'myCarRl'", RelativeLayout.class);
    myCarRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_reserve_rl, "field 'orderReserveRl' and method 'onViewClicked'");
    target.orderReserveRl = Utils.castView(view, R.id.order_reserve_rl, "field 'orderReserveRl'", RelativeLayout.class);
    orderReserveRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_manage_rl, "field 'classManageRl' and method 'onViewClicked'");
    target.classManageRl = Utils.castView(view, R.id.class_manage_rl, "field 'classManageRl'", RelativeLayout.class);
    classManageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_rl, "field 'myOrderRl' and method 'onViewClicked'");
    target.myOrderRl = Utils.castView(view, R.id.my_order_rl, "field 'myOrderRl'", RelativeLayout.class);
    myOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_class_rl, "field 'myClassRl' and method 'onViewClicked'");
    target.myClassRl = Utils.castView(view, R.id.my_class_rl, "field 'myClassRl'", RelativeLayout.class);
    myClassRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_info_rl, "field 'personInfoRl' and method 'onViewClicked'");
    target.personInfoRl = Utils.castView(view, R.id.person_info_rl, "field 'personInfoRl'", RelativeLayout.class);
    personInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pass_rl, "field 'changePassRl' and method 'onViewClicked'");
    target.changePassRl = Utils.castView(view, R.id.change_pass_rl, "field 'changePassRl'", RelativeLayout.class);
    changePassRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_news_rl, "field 'myNewsRl' and method 'onViewClicked'");
    target.myNewsRl = Utils.castView(view, R.id.my_news_rl, "field 'myNewsRl'", RelativeLayout.class);
    myNewsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_rl, "field 'helpCenterRl' and method 'onViewClicked'");
    target.helpCenterRl = Utils.castView(view, R.id.help_center_rl, "field 'helpCenterRl'", RelativeLayout.class);
    helpCenterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_management_rl, "field 'accountManagementRl' and method 'onViewClicked'");
    target.accountManagementRl = Utils.castView(view, R.id.account_management_rl, "field 'accountManagementRl'", RelativeLayout.class);
    accountManagementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar and the label get no listener, so they are not kept here for unbind.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", SimpleDraweeView.class);
    target.loginRegist = Utils.findRequiredViewAsType(source, R.id.login_regist, "field 'loginRegist'", TextView.class);
    // The header row is bound last and sends its clicks to onViewClicked like the other rows.
    view = Utils.findRequiredView(source, R.id.login_regist_ll, "field 'loginRegistLl' and method 'onViewClicked'");
    target.loginRegistLl = Utils.castView(view, R.id.login_regist_ll, "field 'loginRegistLl'", LinearLayout.class);
    loginRegistLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Calling unbind twice throws instead of failing silently on the views that were already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views from this layout.
    target.driverLicenseRl = null;
    target.myCarRl = null;
    target.orderReserveRl = null;
    target.classManageRl = null;
    target.myOrderRl = null;
    target.myClassRl = null;
    target.personInfoRl = null;
    target.changePassRl = null;
    target.myNewsRl = null;
    target.helpCenterRl = null;
    target.accountManagementRl = null;
    target.itemImg = null;
    target.loginRegist = null;
    target.loginRegistLl = null;

    // Each listener captures the fragment, so it is removed from its view before the view
    // reference is dropped. This way no view keeps the fragment reachable.
    driverLicenseRlView.setOnClickListener(null);
    driverLicenseRlView = null;
    myCarRlView.setOnClickListener(null);
    myCarRlView = null;
    orderReserveRlView.setOnClickListener(null);
    orderReserveRlView = null;
    classManageRlView.setOnClickListener(null);
    classManageRlView = null;
    myOrderRlView.setOnClickListener(null);
    myOrderRlView = null;
    myClassRlView.setOnClickListener(null);
    myClassRlView = null;
    personInfoRlView.setOnClickListener(null);
    personInfoRlView = null;
    changePassRlView.setOnClickListener(null);
    changePassRlView = null;
    myNewsRlView.setOnClickListener(null);
    myNewsRlView = null;
    helpCenterRlView.setOnClickListener(null);
    helpCenterRlView = null;
    accountManagementRlView.setOnClickListener(null);
    accountManagementRlView = null;
    loginRegistLlView.setOnClickListener(null);
    loginRegistLlView = null;
  }
}
