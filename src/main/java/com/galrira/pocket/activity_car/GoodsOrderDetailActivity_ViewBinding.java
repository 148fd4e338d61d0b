/*
 * Binds GoodsOrderDetailActivity's fourteen view fields to views found under a source view, and
 * routes clicks on the logistics row and the submit button to the activity's onViewClicked. The
 * constructor looks up every field by id, and each lookup must succeed. The two clickable views
 * are kept in this object's fields so unbind can remove their listeners after nulling each
 * activity field.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind and checked there to reject a second call.
   */
  private GoodsOrderDetailActivity target;

  private View wlLlView;

  private View submitView;

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    // The field title is bound to the id title_info, so a layout change must keep that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'title'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.shName = Utils.findRequiredViewAsType(source, R.id.sh_name, "field 'shName'", TextView.class);
    target.shTell = Utils.findRequiredViewAsType(source, R.id.sh_tell, "field 'shTell'", TextView.class);
    target.shAddress = Utils.findRequiredViewAsType(source, R.id.sh_address, "field 'shAddress'", TextView.class);
    // The logistics row is found once, cast to LinearLayout for the field, and kept in wlLlView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.wl_ll, "field 'wlLl' and method 'onViewClicked'");
    target.wlLl = Utils.castView(view, R.id.wl_ll, "field 'wlLl'", LinearLayout.class);
    wlLlView = view;
    // Debounced so a double tap runs onViewClicked only once, which otherwise would start the
    // tracking page and copy the number twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
    submitView = view;
    // The submit listener goes to the same handler, which opens the confirm dialog for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wlName = Utils.findRequiredViewAsType(source, R.id.wl_name, "field 'wlName'", TextView.class);
    target.wlNo = Utils.findRequiredViewAsType(source, R.id.wl_no, "field 'wlNo'", TextView.class);
    target.wlFz = Utils.findRequiredViewAsType(source, R.id.wl_fz, "field 'wlFz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.orderNumber = null;
    target.price = null;
    target.state = null;
    target.time = null;
    target.shName = null;
    target.shTell = null;
    target.shAddress = null;
    target.wlLl = null;
    target.submit = null;
    target.wlName = null;
    target.wlNo = null;
    target.wlFz = null;

    // Listeners are cleared so the captured activity reference is dropped once the binding ends.
    wlLlView.setOnClickListener(null);
    wlLlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
