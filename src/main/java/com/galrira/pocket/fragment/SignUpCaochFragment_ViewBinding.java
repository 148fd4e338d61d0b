/*
 * Connects the sign-up fragment to its layout. The constructor looks up eleven required views by
 * id inside the source view, each checked against its declared type, and writes them into the
 * fragment's fields; unbind clears all eleven again. The fragment's setup code, such as the click
 * handler covering four of these views and the app bar collapse, depends on these fields being set
 * before it runs.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

public class SignUpCaochFragment_ViewBinding implements Unbinder {
  private SignUpCaochFragment target;

  @UiThread
  public SignUpCaochFragment_ViewBinding(SignUpCaochFragment target, View source) {
    this.target = target;

    // A layout missing any of these ids, or holding a view of another type under one of them,
    // makes the lookup throw here instead of leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.screcycler = Utils.findRequiredViewAsType(source, R.id.screcycler, "field 'screcycler'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.zongBang = Utils.findRequiredViewAsType(source, R.id.zong_bang, "field 'zongBang'", TextView.class);
    target.distence = Utils.findRequiredViewAsType(source, R.id.distence, "field 'distence'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.shaiXuan = Utils.findRequiredViewAsType(source, R.id.shai_xuan, "field 'shaiXuan'", TextView.class);
    target.shaiXuanImg = Utils.findRequiredViewAsType(source, R.id.shai_xuan_img, "field 'shaiXuanImg'", ImageView.class);
    target.shaiXuanLl = Utils.findRequiredViewAsType(source, R.id.shai_xuan_ll, "field 'shaiXuanLl'", LinearLayout.class);
    // change_ll is the anchor the popup drops below, so it must be bound for that click to work.
    target.change_ll = Utils.findRequiredViewAsType(source, R.id.change_ll, "field 'change_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpCaochFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old view hierarchy.
    target.banner = null;
    target.appbar = null;
    target.screcycler = null;
    target.mainContent = null;
    target.zongBang = null;
    target.distence = null;
    target.price = null;
    target.shaiXuan = null;
    target.shaiXuanImg = null;
    target.shaiXuanLl = null;
    target.change_ll = null;
  }
}
