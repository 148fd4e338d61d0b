/*
 * Binds and releases the six row views of CarOrderListAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each id inside the row view and stores it in the holder's fields. unbind
 * sets them back to null and can run only once per binding.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CarOrderActivity$CarOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarOrderActivity.CarOrderListAdapter.ViewHolder target;

    @UiThread
    public CarOrderActivity$CarOrderListAdapter$ViewHolder_ViewBinding(CarOrderActivity.CarOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the row or the view has
        // another type.
        target.nonumber = Utils.findRequiredViewAsType(source, R.id.nonumber, "field 'nonumber'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderActivity.CarOrderListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nonumber = null;
        target.state = null;
        target.img = null;
        target.title = null;
        target.price = null;
        target.dingjin = null;
    }
}
