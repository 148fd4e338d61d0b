/*
 * Binds WelfareFragment's annotated view fields for ButterKnife. The constructor looks up each
 * view by its id in the inflated layout and assigns it to the matching fragment field. unbind
 * clears those fields and its own target reference, so a second call fails instead of silently
 * doing nothing.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.MyButton;

public class WelfareFragment_ViewBinding implements Unbinder {
  private WelfareFragment target;

  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type; the quoted field description is used in that error message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.recycylerTable = Utils.findRequiredViewAsType(source, R.id.recycyler_table, "field 'recycylerTable'", RecyclerView.class);
    target.recycylerTable2 = Utils.findRequiredViewAsType(source, R.id.recycyler_table2, "field 'recycylerTable2'", RecyclerView.class);
    target.recycylerBx = Utils.findRequiredViewAsType(source, R.id.recycyler_bx, "field 'recycylerBx'", RecyclerView.class);
    target.recycylerGoods = Utils.findRequiredViewAsType(source, R.id.recycyler_goods, "field 'recycylerGoods'", RecyclerView.class);
    target.re_rl = Utils.findRequiredViewAsType(source, R.id.re_rl, "field 're_rl'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.buttonImg = Utils.findRequiredViewAsType(source, R.id.button_img, "field 'buttonImg'", MyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    // The target is cleared after the first unbind, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.banner = null;
    target.recycylerTable = null;
    target.recycylerTable2 = null;
    target.recycylerBx = null;
    target.recycylerGoods = null;
    target.re_rl = null;
    target.refresh = null;
    target.buttonImg = null;
  }
}
