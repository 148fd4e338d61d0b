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

import com.galrira.pocket.R;
import com.galrira.pocket.tablayout.MyDachshundTabLayout;
import com.galrira.pocket.views.MyButton;
import com.galrira.pocket.views.SuperViewPager;

public class DrivingLicenseFragment_ViewBinding implements Unbinder {
  private DrivingLicenseFragment target;

  private View scanRlView;

  private View massageRlView;

  @UiThread
  public DrivingLicenseFragment_ViewBinding(final DrivingLicenseFragment target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_rl, "field 'scanRl' and method 'onViewClicked'");
    target.scanRl = Utils.castView(view, R.id.scan_rl, "field 'scanRl'", RelativeLayout.class);
    scanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.massage_rl, "field 'massageRl' and method 'onViewClicked'");
    target.massageRl = Utils.castView(view, R.id.massage_rl, "field 'massageRl'", RelativeLayout.class);
    massageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyDachshundTabLayout.class);
    target.pageHome = Utils.findRequiredViewAsType(source, R.id.page_home, "field 'pageHome'", SuperViewPager.class);
    target.msg_count = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msg_count'", TextView.class);
    target.buttonImg = Utils.findRequiredViewAsType(source, R.id.button_img, "field 'buttonImg'", MyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingLicenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.scanRl = null;
    target.massageRl = null;
    target.tabLayout = null;
    target.pageHome = null;
    target.msg_count = null;
    target.buttonImg = null;

    scanRlView.setOnClickListener(null);
    scanRlView = null;
    massageRlView.setOnClickListener(null);
    massageRlView = null;
  }
}
