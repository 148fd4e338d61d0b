/*
 * Wires a SubTwoFragment to the views of its inflated layout and sends clicks on nine of those
 * views to the fragment's single onViewClicked method. The constructor finds each view by id and
 * casts it to the fragment field's type, and Butter Knife's Utils throws if a required view is
 * missing. For each clickable view it also attaches a listener and keeps the view in a private
 * field. unbind undoes all of this once: it clears the fragment's fields, detaches the listeners
 * through the saved views, and throws if it is called again.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.ScrollGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SubTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SubTwoFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment's fields first and still needs these references to remove the listeners.
   */
  private View necessaryLayoutView;
  private View orderLayoutView;
  private View skillLayoutView;
  private View orderhistoryLayoutView;
  private View vidoeMoreView;
  private View carMoreView;
  private View shareWxView;
  private View sharePyqView;
  private View shareQqView;

  /**
   * Must run on the UI thread; source is the root of the fragment's layout, and every id below has
   * to exist in it or the lookup throws.
   */
  @UiThread
  public SubTwoFragment_ViewBinding(final SubTwoFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up into it, then copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // Clickable views are looked up untyped first and then cast, so the plain View is available to
    // save and to attach a listener to; the description string appears in the error if the lookup
    // or cast fails.
    view = Utils.findRequiredView(source, R.id.necessary_layout, "field 'necessaryLayout' and method 'onViewClicked'");
    target.necessaryLayout = Utils.castView(view, R.id.necessary_layout, "field 'necessaryLayout'", RelativeLayout.class);
    necessaryLayoutView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks, so a double tap
    // normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'onViewClicked'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", RelativeLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_layout, "field 'skillLayout' and method 'onViewClicked'");
    target.skillLayout = Utils.castView(view, R.id.skill_layout, "field 'skillLayout'", RelativeLayout.class);
    skillLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_layout, "field 'orderhistoryLayout' and method 'onViewClicked'");
    target.orderhistoryLayout = Utils.castView(view, R.id.order_history_layout, "field 'orderhistoryLayout'", RelativeLayout.class);
    orderhistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vidoe_more, "field 'vidoeMore' and method 'onViewClicked'");
    target.vidoeMore = Utils.castView(view, R.id.vidoe_more, "field 'vidoeMore'", TextView.class);
    vidoeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound from the layout id recyclerView; like analysisGrid, ptrFresh, banner and title_od, it
    // gets no click listener and so has no saved view field.
    target.videorecyc = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'videorecyc'", RecyclerView.class);
    target.analysisGrid = Utils.findRequiredViewAsType(source, R.id.analysis_grid, "field 'analysisGrid'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.car_more, "field 'carMore' and method 'onViewClicked'");
    target.carMore = Utils.castView(view, R.id.car_more, "field 'carMore'", TextView.class);
    carMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_od = Utils.findRequiredViewAsType(source, R.id.title_od, "field 'title_od'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTwoFragment target = this.target;
    // A second unbind finds target already null and fails loudly rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the old views, for example after its
    // view is destroyed.
    target.ptrFresh = null;
    target.banner = null;
    target.necessaryLayout = null;
    target.orderLayout = null;
    target.skillLayout = null;
    target.orderhistoryLayout = null;
    target.vidoeMore = null;
    target.videorecyc = null;
    target.analysisGrid = null;
    target.carMore = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;
    target.title_od = null;

    // Each anonymous listener holds the final target parameter, so removing it keeps the views
    // from holding the fragment alive; the saved view is then dropped.
    necessaryLayoutView.setOnClickListener(null);
    necessaryLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    skillLayoutView.setOnClickListener(null);
    skillLayoutView = null;
    orderhistoryLayoutView.setOnClickListener(null);
    orderhistoryLayoutView = null;
    vidoeMoreView.setOnClickListener(null);
    vidoeMoreView = null;
    carMoreView.setOnClickListener(null);
    carMoreView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
  }
}
