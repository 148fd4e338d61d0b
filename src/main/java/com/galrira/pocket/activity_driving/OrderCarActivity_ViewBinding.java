/*
 * Binds the twenty-two view fields of the car booking screen by id and releases them on `unbind`.
 * The one-argument constructor searches from the activity window's decor view; the two-argument
 * one accepts any root view. Every lookup is required, so the layout must contain each id with a
 * matching view type.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.views.ClipViewPager;
import com.galrira.pocket.views.GalleryView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by `unbind`.
   */
  private OrderCarActivity target;

  @UiThread
  public OrderCarActivity_ViewBinding(OrderCarActivity target) {
    // Delegates with the decor view as the source, so this works only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCarActivity_ViewBinding(OrderCarActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message. The constructor then stops before assigning the later fields.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ClipViewPager.class);
    target.viewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'viewPagerContainer'", RelativeLayout.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.searchTeacher = Utils.findRequiredViewAsType(source, R.id.search_teacher, "field 'searchTeacher'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tell = Utils.findRequiredViewAsType(source, R.id.tell, "field 'tell'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.isOrder = Utils.findRequiredViewAsType(source, R.id.is_order, "field 'isOrder'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", TextView.class);
    target.middleEvaluate = Utils.findRequiredViewAsType(source, R.id.middle_evaluate, "field 'middleEvaluate'", TextView.class);
    target.badEvaluate = Utils.findRequiredViewAsType(source, R.id.bad_evaluate, "field 'badEvaluate'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", TabLayout.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", GalleryView.class);
    target.timeList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'timeList'", RecyclerView.class);
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    target.noCoach = Utils.findRequiredViewAsType(source, R.id.no_coach, "field 'noCoach'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarActivity target = this.target;
    // Guards against a second `unbind`, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so this binding no longer points at the activity.
    this.target = null;

    // Drops the activity's references to its views. Any use of these fields after `unbind` meets
    // null.
    target.viewpager = null;
    target.viewPagerContainer = null;
    target.goBack = null;
    target.searchTeacher = null;
    target.headImg = null;
    target.name = null;
    target.score = null;
    target.tell = null;
    target.address = null;
    target.llAddress = null;
    target.isOrder = null;
    target.praise = null;
    target.middleEvaluate = null;
    target.badEvaluate = null;
    target.slidingTabLayout = null;
    target.gallery = null;
    target.timeList = null;
    target.ptrFresh = null;
    target.toolbarLayout = null;
    target.uiCover = null;
    target.nothing = null;
    target.noCoach = null;
  }
}
