/*
 * Connects CarDetailActivity's bound fields and its click method to the views of its layout. The
 * constructor looks up each id under the given root and assigns the result to the matching field.
 * Clicks on address, go_back, call and do_ev go through DebouncingOnClickListener to
 * onViewClicked. unbind reverses this by nulling every field, detaching those four listeners and
 * clearing target, so a second call throws.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.views.NestedObservableScroview;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private CarDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewAddress;

  private View viewCall;

  private View viewDoEv;

  private View viewGoBack;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", NestedObservableScroview.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
    // Each clickable view is found once, cast into its field and kept in a local variable, so the
    // listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    viewAddress = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive too close together, so a fast
    // double tap results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", TextView.class);
    target.labelsCn = Utils.findRequiredViewAsType(source, R.id.labels_cn, "field 'labelsCn'", LabelsView.class);
    target.imgshow2 = Utils.findRequiredViewAsType(source, R.id.imgshow2, "field 'imgshow2'", RecyclerView.class);
    target.fwsmContent = Utils.findRequiredViewAsType(source, R.id.fwsm_content, "field 'fwsmContent'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_ev, "field 'doEv' and method 'onViewClicked'");
    target.doEv = Utils.castView(view, R.id.do_ev, "field 'doEv'", TextView.class);
    viewDoEv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second unbind fails here instead of acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scroview = null;
    target.banner = null;
    target.title = null;
    target.price = null;
    target.labels1 = null;
    target.address = null;
    target.carInfo = null;
    target.labelsCn = null;
    target.imgshow2 = null;
    target.fwsmContent = null;
    target.titleText = null;
    target.goBack = null;
    target.titleLl = null;
    target.call = null;
    target.doEv = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewDoEv.setOnClickListener(null);
    viewDoEv = null;

    this.target = null;
  }
}
