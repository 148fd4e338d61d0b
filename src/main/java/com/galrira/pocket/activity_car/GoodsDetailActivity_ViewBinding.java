/*
 * Binds GoodsDetailActivity's view fields to views found under a source view, and sends clicks on
 * the address, go-back and submit views to the activity's onViewClicked. The constructor fills
 * every field in one pass, and each lookup must succeed. The three clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. Unbind nulls every field
 * it set on the activity and may run only once.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.NestedObservableScroview;

/**
 * Holds the activity until unbind, plus the three views whose listeners it owns.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses this as the already-cleared guard.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own submit field
   * is nulled separately.
   */
  private View submitView;

  private View addressView;

  private View goBackView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType stops binding with an exception naming the field text if the id is
    // absent or the view is not a BannerView.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.biPrice = Utils.findRequiredViewAsType(source, R.id.bi_price, "field 'biPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    // Clickable views are found and cast in two steps because the same View instance also gets the
    // listener and is kept in addressView.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat tap that comes before the first one
    // is handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.goodsReduce = Utils.findRequiredViewAsType(source, R.id.goods_reduce, "field 'goodsReduce'", WebView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", WebView.class);
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", NestedObservableScroview.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Same find, cast, keep and listen pattern as the address view; all three clicks go to the one
    // onViewClicked, which has to tell them apart.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
    submitView = view;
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
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared first, so a call that fails partway through still counts as
    // unbound.
    this.target = null;

    target.banner = null;
    target.title = null;
    target.biPrice = null;
    target.oldPrice = null;
    target.address = null;
    target.yunfei = null;
    target.goodsReduce = null;
    target.shuoming = null;
    target.scroview = null;
    target.titleText = null;
    target.goBack = null;
    target.titleLl = null;
    target.submit = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views no longer keep it reachable.
    addressView.setOnClickListener(null);
    addressView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
