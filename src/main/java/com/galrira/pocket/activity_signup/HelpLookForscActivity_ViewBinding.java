/*
 * Binds all fourteen view fields of HelpLookForscActivity by id and clears them again on unbind.
 * It only assigns fields and attaches no listeners; the activity wires its own clicks. unbind may
 * run once, and a second call throws.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class HelpLookForscActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the "already unbound" marker.
   */
  private HelpLookForscActivity target;

  @UiThread
  public HelpLookForscActivity_ViewBinding(HelpLookForscActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpLookForscActivity_ViewBinding(HelpLookForscActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks it against the field's type, so a layout id on a
    // different widget type fails here rather than at use.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.editXing = Utils.findRequiredViewAsType(source, R.id.edit_xing, "field 'editXing'", EditText.class);
    target.boxMan = Utils.findRequiredViewAsType(source, R.id.box_man, "field 'boxMan'", RadioButton.class);
    target.boxWuman = Utils.findRequiredViewAsType(source, R.id.box_wuman, "field 'boxWuman'", RadioButton.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.sumit = Utils.findRequiredViewAsType(source, R.id.sumit, "field 'sumit'", Button.class);
    target.boxSure = Utils.findRequiredViewAsType(source, R.id.box_sure, "field 'boxSure'", CheckBox.class);
    target.isRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'isRead'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpLookForscActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a repeated unbind is caught by the check above.
    this.target = null;

    // Releasing every view field lets the views be collected even if the activity object stays
    // referenced.
    target.img = null;
    target.editXing = null;
    target.boxMan = null;
    target.boxWuman = null;
    target.phone = null;
    target.type = null;
    target.typeLl = null;
    target.address = null;
    target.addressLl = null;
    target.sumit = null;
    target.boxSure = null;
    target.isRead = null;
    target.title = null;
    target.goBack = null;
  }
}
