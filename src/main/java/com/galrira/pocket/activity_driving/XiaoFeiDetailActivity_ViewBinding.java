/*
 * Finds six text views of the detail screen by id and stores them in the activity's fields. unbind
 * nulls all of them and rejects any repeat call. Each lookup is independent, but any missing or
 * wrongly typed view makes the constructor throw, so all six ids must exist in the layout.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class XiaoFeiDetailActivity_ViewBinding implements Unbinder {
  private XiaoFeiDetailActivity target;

  @UiThread
  public XiaoFeiDetailActivity_ViewBinding(XiaoFeiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoFeiDetailActivity_ViewBinding(XiaoFeiDetailActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message thrown when the lookup
    // fails.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Resource id yu_e fills the field yuE; the description string uses the field name, not the
    // id.
    target.yuE = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yuE'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    XiaoFeiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.type = null;
    target.time = null;
    target.yuE = null;
    target.remark = null;
    target.typeText = null;
  }
}
