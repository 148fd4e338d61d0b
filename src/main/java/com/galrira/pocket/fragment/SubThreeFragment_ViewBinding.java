/*
 * Binds views from SubThreeFragment's layout into the fragment's fields and sends clicks on eleven
 * of them to its onViewClicked method, then undoes this in unbind. The constructor looks up each
 * view by id in the source view, checks its type and stores it on the target. For each clickable
 * view it also keeps a private reference, so the listener can be removed later. unbind may be
 * called only once after construction; it clears the target's fields and detaches every listener.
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

/**
 * Holds the target only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class SubThreeFragment_ViewBinding implements Unbinder {
  private SubThreeFragment target;

  /**
   * Each clickable view is kept here as well as on the target because unbind clears the target's
   * fields first and still needs these references to remove the listeners.
   */
  private View necessaryClickView;
  private View orderClickView;
  private View skillClickView;
  private View myOrderClickView;
  private View vidoeMoreClickView;
  private View practiceYkClickView;
  private View practiceInquiryClickView;
  private View carMoreClickView;
  private View shareWxClickView;
  private View sharePyqClickView;
  private View shareQqClickView;

  @UiThread
  public SubThreeFragment_ViewBinding(final SubThreeFragment target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable entry: it is looked up once untyped, cast for
    // the field, stored for unbind, then given its listener.
    View view;
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.necessary_layout, "field 'necessaryLayout' and method 'onViewClicked'");
    target.necessaryLayout = Utils.castView(view, R.id.necessary_layout, "field 'necessaryLayout'", RelativeLayout.class);
    necessaryClickView = view;
    // The debouncing listener ignores clicks that follow too quickly, until the re-enable it posts
    // to the main thread has run, so a double tap does not fire twice. All eleven listeners
    // forward the clicked view to the same handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'onViewClicked'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", RelativeLayout.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_layout, "field 'skillLayout' and method 'onViewClicked'");
    target.skillLayout = Utils.castView(view, R.id.skill_layout, "field 'skillLayout'", RelativeLayout.class);
    skillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", RelativeLayout.class);
    myOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vidoe_more, "field 'vidoeMore' and method 'onViewClicked'");
    target.vidoeMore = Utils.castView(view, R.id.vidoe_more, "field 'vidoeMore'", TextView.class);
    vidoeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The recycler and grid are bound without listeners, so they have no click-view field and are
    // only nulled in unbind.
    target.videorecyc = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'videorecyc'", RecyclerView.class);
    target.analysisGrid = Utils.findRequiredViewAsType(source, R.id.analysis_grid, "field 'analysisGrid'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.practice_yk, "field 'practiceYk' and method 'onViewClicked'");
    target.practiceYk = Utils.castView(view, R.id.practice_yk, "field 'practiceYk'", LinearLayout.class);
    practiceYkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_inquiry, "field 'practiceInquiry' and method 'onViewClicked'");
    target.practiceInquiry = Utils.castView(view, R.id.practice_inquiry, "field 'practiceInquiry'", LinearLayout.class);
    practiceInquiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_more, "field 'carMore' and method 'onViewClicked'");
    target.carMore = Utils.castView(view, R.id.car_more, "field 'carMore'", TextView.class);
    carMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other step, so a second
    // call throws instead of working on bindings that are already cleared.
    SubThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the fragment's references into the view tree.
    target.ptrFresh = null;
    target.banner = null;
    target.necessaryLayout = null;
    target.orderLayout = null;
    target.skillLayout = null;
    target.myOrder = null;
    target.vidoeMore = null;
    target.videorecyc = null;
    target.analysisGrid = null;
    target.practiceYk = null;
    target.practiceInquiry = null;
    target.carMore = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;

    // Removing each listener breaks the link from the views back to the target, whose method the
    // anonymous listeners call; the stored view references are then dropped as well.
    necessaryClickView.setOnClickListener(null);
    necessaryClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    skillClickView.setOnClickListener(null);
    skillClickView = null;
    myOrderClickView.setOnClickListener(null);
    myOrderClickView = null;
    vidoeMoreClickView.setOnClickListener(null);
    vidoeMoreClickView = null;
    practiceYkClickView.setOnClickListener(null);
    practiceYkClickView = null;
    practiceInquiryClickView.setOnClickListener(null);
    practiceInquiryClickView = null;
    carMoreClickView.setOnClickListener(null);
    carMoreClickView = null;
    shareWxClickView.setOnClickListener(null);
    shareWxClickView = null;
    sharePyqClickView.setOnClickListener(null);
    sharePyqClickView = null;
    shareQqClickView.setOnClickListener(null);
    shareQqClickView = null;
  }
}
