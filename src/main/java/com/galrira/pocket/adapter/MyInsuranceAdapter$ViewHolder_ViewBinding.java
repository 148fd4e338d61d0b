/*
 * Fills the ten view fields of the insurance list's row holder from the row view, and nulls them
 * on unbind. The holder's constructor calls ButterKnife.bind, which finds this class through its
 * exact name, so the holder's field names, its class name and this class must change together.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class MyInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInsuranceAdapter.ViewHolder target;

  @UiThread
  public MyInsuranceAdapter$ViewHolder_ViewBinding(MyInsuranceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the row layout lacks one of the ids, or the view there is of
    // another type, binding throws before any row is drawn.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.sqLp = Utils.findRequiredViewAsType(source, R.id.sq_lp, "field 'sqLp'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.img_sanjiao = Utils.findRequiredViewAsType(source, R.id.img_sanjiao, "field 'img_sanjiao'", ImageView.class);
    target.person_name = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'person_name'", TextView.class);
    target.end_times = Utils.findRequiredViewAsType(source, R.id.end_times, "field 'end_times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsuranceAdapter.ViewHolder target = this.target;
    // Unbind works once per binding; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder without references to the row's views.
    target.img = null;
    target.name = null;
    target.content = null;
    target.look = null;
    target.sqLp = null;
    target.pay = null;
    target.state = null;
    target.img_sanjiao = null;
    target.person_name = null;
    target.end_times = null;
  }
}
